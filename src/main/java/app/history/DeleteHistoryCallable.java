package app.history;

import java.util.concurrent.Callable;

import dao.HistoryDao;

import kotlin.Unit;

/**
 * Database work run off the main thread for the artwork detail screens. Kind 1 removes the local
 * history row with the given id (HistoryDao.delete).
 */
public final class DeleteHistoryCallable implements Callable<Object> {
    public final int kind;
    public final int id;
    public final HistoryDao dao;

    public DeleteHistoryCallable(int kind, int id, HistoryDao dao) {
        this.kind = kind;
        this.id = id;
        this.dao = dao;
    }

    @Override
    public final Object call() {
        dao.delete(id);
        return Unit.INSTANCE;
    }
}
