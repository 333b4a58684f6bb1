/*
 * Declares table operations addressed by table name, a where clause and argument arrays, with
 * inserts and updates taking ContentValues; query passes its results to a QueryCallback instead of
 * returning them, and update returns an int.
 */
package app.database;

import android.content.ContentValues;

import app.functions.QueryCallback;

public interface SqlDatabase {

    void delete(String table, String where, String[] whereArgs);

    void insert(String table, String nullColumnHack, ContentValues values);

    void insertOrThrow(String table, String nullColumnHack, ContentValues values);

    void query(String sql, String[] projection, String selection, String[] selectionArgs, String groupBy, String having, String sortOrder, String limit, QueryCallback map);

    int update(String table, ContentValues values, String whereClause, String[] whereArgs);
}
