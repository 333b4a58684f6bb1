/*
 * Holds the history screen's paging state and artwork list and starts each page request.
 * loadHistory chooses one of two requests by newHistoryMode, while the fragment reads items and
 * the flags and listens on pageState.
 */
package app.history

import com.brabebex.ai.art.generator.models.requests.history.HistoryOldRequest
import com.brabebex.ai.art.generator.models.requests.history.HistoryRequest
import com.brabebex.ai.art.generator.service.create.CreateServiceProvider
import com.brabebex.ai.art.generator.service.history.HistoryViewModel as HistoryService
import com.brabebex.ai.art.generator.models.response.create.AIArtworkProcessCheckModel
import app.reactive.EventRelay
import com.brabebex.ai.art.generator.utils.enums.PreferencesKeys
import app.artwork.LocalStorage as PreferencesWriter
import app.base.BaseViewModel
import dao.HistoryDao

class MyArtworksViewModel : BaseViewModel() {

    @JvmField var historyDao: HistoryDao? = null

    @JvmField var page = 0

    var loading = false

    /**
     * Set by each loadHistory call that passes the loading guard.
     */
    @JvmField var requested = false

    /** Set once the old history has no further page; the local history is read after it. */
    @JvmField var loading2 = false

    /**
     * Created on first access, then kept for the view model's life.
     */
    private val historyService: HistoryService by lazy {
        CreateServiceProvider(9).invoke() as HistoryService
    }

    @JvmField val items = arrayListOf<AIArtworkProcessCheckModel>()

    @JvmField val pageState = EventRelay<Any>()

    @JvmField var newHistoryMode = true

    fun loadHistory() {
        if (!loading) {
            requested = true
            if (newHistoryMode) {
                // fetchHistory goes with callback argument 0 and fetchOldHistory with 1. Both send
                // the stored device id and the current page, and !! throws if the preferences
                // object is null.
                historyService.fetchHistory(
                    HistoryRequest(
                        PreferencesWriter.preferences?.getString(PreferencesKeys.DeviceId.key, "")!!,
                        this.page
                    ),
                    HistoryCallback(this, 0)
                )
            } else {
                historyService.fetchOldHistory(
                    HistoryOldRequest(
                        PreferencesWriter.preferences?.getString(PreferencesKeys.DeviceId.key, "")!!,
                        this.page
                    ),
                    HistoryCallback(this, 1)
                )
            }
        }
    }
}
