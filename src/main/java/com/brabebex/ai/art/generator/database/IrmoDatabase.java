package com.brabebex.ai.art.generator.database;

import androidx.room.RoomDatabase;

import dao.HistoryDao;

/**
 * Abstract base; its only added member is the history DAO accessor (under two names), implemented in
 * IrmoDatabase_Impl.
 */
public abstract class IrmoDatabase extends RoomDatabase {
    public abstract HistoryDao getHistoryDao();

    /** The history DAO, under the shorter name some screens call. */
    public final HistoryDao historyDao() {
        return getHistoryDao();
    }
}
