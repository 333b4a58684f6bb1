/*
 * Enumerates three change kinds: CREATE, ALTER and NONE.
 */
package app.operations;

public enum ChangeType {
    CREATE,
    ALTER,
    NONE,
}
