package com.brabebex.ai.art.generator.database;

import androidx.room.RoomDatabase;

import dao.HistoryDao;

/**
 * Abstract base; its only added member is the history DAO accessor, implemented in
 * IrmoDatabase_Impl.
 */
public abstract class IrmoDatabase extends RoomDatabase {
    public abstract HistoryDao getHistoryDao();
}
