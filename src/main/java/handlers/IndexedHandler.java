package handlers;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The app database's migrations, one per kind: 7 is version 1 to 2 (the prompt column), 8 is 2 to
 * 3 (the type column), 9 is 3 to 4 (the created-with-coin flag).
 */
public final class IndexedHandler extends Migration {
    public final int kind;

    public IndexedHandler(int kind) {
        super(kind - 6, kind - 5);
        this.kind = kind;
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        switch (kind) {
            case 7:
                db.execSQL("ALTER TABLE `history` ADD COLUMN `promt` TEXT");
                return;
            case 8:
                db.execSQL("ALTER TABLE `history` ADD COLUMN `type` TEXT");
                return;
            default:
                db.execSQL("ALTER TABLE `history` ADD COLUMN `created_with_coin` INTEGER");
                return;
        }
    }
}
