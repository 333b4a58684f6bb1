package app.database

/** The history DAO, as the artworks screens import it. */
typealias HistoryDao = dao.HistoryDao
