/*
 * Gives callers access to a SqlDatabase through its single getter, getOs.
 */
package app.database;

public interface DatabaseProvider {
    SqlDatabase getOs();
}
