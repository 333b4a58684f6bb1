/*
 * Reads typed column values by key from the current row and steps through rows; each type has a
 * plain getter and an Opt getter returning the boxed type.
 */
package app.database;

public interface RowCursor {
    long getLong(String key);

    Long getOptLong(String key);

    String getString(String key);

    String getOptString(String key);

    float getFloat(String key);

    Float getOptFloat(String key);

    int getInt(String key);

    Integer getOptInt(String key);

    boolean moveToFirst();

    boolean moveToNext();

    int getCount();
}
