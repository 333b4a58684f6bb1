/*
 * Tells the database open helper how to build, remove and verify the single history table.
 * createAllTables and dropAllTables run the table's SQL. onCreate and onOpen hand the database
 * back to the object in the database field, so it can run its own callbacks. onPreMigrate removes
 * full-text sync triggers before a migration. onValidateSchema compares the table found on disk
 * with the expected columns. The version goes to the superclass; kind is only stored.
 */
package o5;

import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.brabebex.ai.art.generator.database.IrmoDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * The open-helper delegate of the app database (kind 1): creates, drops and checks the schema of
 * the given version.
 */
public final class l_2 extends RoomOpenHelper.Delegate {
    public final IrmoDatabase_Impl database;
    public final int kind;

    public l_2(IrmoDatabase_Impl database, int version, int kind) {
        super(version);
        this.database = database;
        this.kind = kind;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // IF NOT EXISTS leaves an existing table alone, so calling this on a database that already
        // has history neither fails nor clears its rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `image_path` TEXT, `name` TEXT, `width` INTEGER, `height` INTEGER, `is_liked` INTEGER, `is_wm_active` INTEGER, `created_date` INTEGER, `promt` TEXT, `type` TEXT, `created_with_coin` INTEGER)");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `history`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        database.onDatabaseCreated(db);
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        database.onDatabaseOpened(db);
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Sized for the eleven columns of the CREATE statement. Each name, type and nullability
        // here must match that statement, or validation fails even on a freshly created table.
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(11);
        // Only id has primary-key position 1; the other columns use 0, so they are not part of the
        // key. Every column is marked nullable, matching the CREATE statement, which puts NOT NULL
        // on none of them.
        columns.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("image_path", new TableInfo.Column("image_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("width", new TableInfo.Column("width", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("height", new TableInfo.Column("height", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("is_liked", new TableInfo.Column("is_liked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("is_wm_active", new TableInfo.Column("is_wm_active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("created_date", new TableInfo.Column("created_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("promt", new TableInfo.Column("promt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("created_with_coin", new TableInfo.Column("created_with_coin", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both the foreign-key set and the index set are empty, so a table on disk with any extra
        // index or key does not equal this one.
        final TableInfo expected = new TableInfo("history", columns, new HashSet<>(0), new HashSet<>(0));
        final TableInfo existing = TableInfo.read(db, "history");
        // On a mismatch, the message shows the expected and the found table descriptions one after
        // the other.
        if (!expected.equals(existing)) {
            return new RoomOpenHelper.ValidationResult(false, "history(com.brabebex.ai.art.generator.models.dbEntity.History).\n"
                    + " Expected:\n" + expected + "\n Found:\n" + existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
