/*
 * Maps History rows to and from the SQLite table using Room's building blocks. The constructor
 * prepares an insert adapter and a shared delete statement once, and each public call reuses them.
 * Nullable fields go through the two bind helpers, so null becomes SQL NULL. Boolean fields are
 * written as 1 or 0 and read back with any nonzero value meaning true. Each public method first
 * asserts that no suspending transaction is open, because these are plain blocking calls; insert
 * and delete then run in their own transaction.
 */
package dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brabebex.ai.art.generator.models.dbEntity.History;

import java.util.ArrayList;
import java.util.List;

/**
 * The saved creations of older versions (table history): all of them newest first, one more, or
 * one fewer by id.
 */
public final class HistoryDao {
    /**
     * Every statement below is compiled against this database, and each call's transaction runs on
     * it.
     */
    public final RoomDatabase database;
    /**
     * Built once and reused. Its eleven placeholders follow the column list in createQuery, so
     * bind must fill indices 1 to 11 in that same order.
     */
    private final EntityInsertionAdapter<History> insertionAdapterOfHistory;
    /**
     * A pooled statement: acquire hands out the compiled DELETE, and release must give it back,
     * which delete does in its outer finally.
     */
    private final SharedSQLiteStatement deleteById;

    public HistoryDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapterOfHistory = new EntityInsertionAdapter<History>(database) {
            @Override
            protected String createQuery() {
                // OR REPLACE makes a History whose id already exists overwrite that row instead of
                // failing on the primary key.
                return "INSERT OR REPLACE INTO `history` (`id`,`image_path`,`name`,`width`,`height`,`is_liked`,`is_wm_active`,`created_date`,`promt`,`type`,`created_with_coin`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, History entity) {
                // Indices are 1-based and match the column list. For example, a History with width
                // null and isLiked true binds NULL at index 4 and 1 at index 6.
                bindLong(statement, 1, entity.getId());
                bindString(statement, 2, entity.getImagePath());
                bindString(statement, 3, entity.getName());
                bindLong(statement, 4, entity.getWidth() == null ? null : entity.getWidth().longValue());
                bindLong(statement, 5, entity.getHeight() == null ? null : entity.getHeight().longValue());
                // The nested ternary keeps three states: null stays NULL, true becomes 1 and false
                // becomes 0.
                bindLong(statement, 6, entity.isLiked() == null ? null : (entity.isLiked() ? 1L : 0L));
                bindLong(statement, 7, entity.isWmActive() == null ? null : (entity.isWmActive() ? 1L : 0L));
                bindLong(statement, 8, entity.getCreatedDate());
                bindString(statement, 9, entity.getPromt());
                bindString(statement, 10, entity.getType());
                bindLong(statement, 11, entity.getCreatedWithCoin() == null ? null : (entity.getCreatedWithCoin() ? 1L : 0L));
            }
        };
        this.deleteById = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM history WHERE id = ?";
            }
        };
    }

    /**
     * Binds SQL NULL for a null value, because the statement's bindLong takes a primitive and
     * cannot hold null.
     */
    private static void bindLong(SupportSQLiteStatement statement, int index, Long value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value);
        }
    }

    /**
     * Same null handling as bindLong, for the text columns.
     */
    private static void bindString(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    /** Every saved creation, newest first. */
    public List<History> getAll() {
        // The query takes no arguments, so it is acquired with zero bind slots. Rows whose
        // created_date is NULL come last, because SQLite sorts NULL below every other value.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM history ORDER BY created_date DESC", 0);
        // Room throws here when a suspending transaction is open, since this blocking read cannot
        // join it.
        database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Columns are looked up by name, so the column order of SELECT * does not matter. A
            // missing column throws before any row is read.
            final int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int imagePathColumn = CursorUtil.getColumnIndexOrThrow(cursor, "image_path");
            final int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int widthColumn = CursorUtil.getColumnIndexOrThrow(cursor, "width");
            final int heightColumn = CursorUtil.getColumnIndexOrThrow(cursor, "height");
            final int likedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "is_liked");
            final int wmActiveColumn = CursorUtil.getColumnIndexOrThrow(cursor, "is_wm_active");
            final int createdDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "created_date");
            final int promptColumn = CursorUtil.getColumnIndexOrThrow(cursor, "promt");
            final int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int coinColumn = CursorUtil.getColumnIndexOrThrow(cursor, "created_with_coin");
            // Sized to the row count. An empty table yields an empty list, never null.
            final List<History> histories = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Each column is checked with isNull first, so NULL stays null instead of reading
                // as 0 or false. For example, an is_liked value of 2 reads as true and 0 reads as
                // false.
                histories.add(new History(
                        cursor.isNull(idColumn) ? null : cursor.getLong(idColumn),
                        cursor.isNull(imagePathColumn) ? null : cursor.getString(imagePathColumn),
                        cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn),
                        cursor.isNull(widthColumn) ? null : cursor.getInt(widthColumn),
                        cursor.isNull(heightColumn) ? null : cursor.getInt(heightColumn),
                        cursor.isNull(likedColumn) ? null : cursor.getInt(likedColumn) != 0,
                        cursor.isNull(wmActiveColumn) ? null : cursor.getInt(wmActiveColumn) != 0,
                        cursor.isNull(createdDateColumn) ? null : cursor.getLong(createdDateColumn),
                        cursor.isNull(promptColumn) ? null : cursor.getString(promptColumn),
                        cursor.isNull(typeColumn) ? null : cursor.getString(typeColumn),
                        cursor.isNull(coinColumn) ? null : cursor.getInt(coinColumn) != 0));
            }
            return histories;
        } finally {
            // Closing the cursor and releasing the query run even when a column lookup throws,
            // which returns the query to Room's pool.
            cursor.close();
            query.release();
        }
    }

    /** Saves one creation (replacing a row of the same id) and answers its row id. */
    public long insert(History history) {
        database.assertNotSuspendingTransaction();
        // The row is committed only if setTransactionSuccessful is reached.
        database.beginTransaction();
        try {
            // Answers the SQLite rowid of the written row; with REPLACE, that is the rowid of the
            // newly written row.
            final long id = insertionAdapterOfHistory.insertAndReturnId(history);
            database.setTransactionSuccessful();
            return id;
        } finally {
            // Always ends the transaction, which rolls it back if the insert threw.
            database.endTransaction();
        }
    }

    /** Removes the creation with this id; answers how many rows went. */
    public int delete(int id) {
        database.assertNotSuspendingTransaction();
        // The shared statement is bound fresh on each call, so the id from an earlier delete never
        // carries over.
        final SupportSQLiteStatement statement = deleteById.acquire();
        statement.bindLong(1, id);
        try {
            database.beginTransaction();
            try {
                // Answers 0 when no row has that id.
                final int deleted = statement.executeUpdateDelete();
                database.setTransactionSuccessful();
                return deleted;
            } finally {
                database.endTransaction();
            }
        } finally {
            // Hands the statement back even when the transaction throws, so the next delete can
            // acquire it.
            deleteById.release(statement);
        }
    }
}
