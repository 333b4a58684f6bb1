package history

import app.base.BaseViewModel
import app.reactive.BufferedSubject
import app.reactive.EventRelay
import com.brabebex.ai.art.generator.models.dbEntity.History
import dao.HistoryDao

/** The history screen's view model: the saved creations read from the local history table. */
class HistoryViewModel : BaseViewModel() {
    /** The history table; set by the screen once it has an activity. */
    var database: HistoryDao? = null

    val compositeDisposable get() = disposables

    /** Screen events the view model raises (each one closes the screen). */
    val events = EventRelay<Any>()

    /** The rows read from the table, newest first. */
    val historyData = BufferedSubject<List<History>>()

    fun onHistoryLoaded(list: List<History>) = historyData.emit(list)

    fun onHistoryFailed(error: Throwable) = errors.onNext(error.message ?: error.toString())
}
