/*
 * Declares an empty abstract base type with no members or state.
 */
package app.collections;

public abstract class ModelBase {}
