/*
 * Holds three shared IndexedHandler instances, built with the values 7, 8 and 9.
 */
package constants;

import handlers.IndexedHandler;

public abstract class Constants {

    public static final IndexedHandler PRIMARY = new IndexedHandler(7);
    public static final IndexedHandler SECONDARY = new IndexedHandler(8);
    public static final IndexedHandler TERTIARY = new IndexedHandler(9);
}
