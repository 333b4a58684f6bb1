package com.brabebex.ai.art.generator.database;

import t4.w_2;

import dao.HistoryDao;

/**
 * Abstract base; its only added member is the history DAO accessor, implemented in
 * IrmoDatabase_Impl.
 */
public abstract class IrmoDatabase extends w_2 {
    public abstract HistoryDao getHistoryDao();
}
