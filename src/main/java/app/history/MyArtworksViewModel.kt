package app.history

import com.brabebex.ai.art.generator.models.requests.history.HistoryOldRequest
import com.brabebex.ai.art.generator.models.requests.history.HistoryRequest
import com.brabebex.ai.art.generator.service.create.CreateServiceProvider
import com.brabebex.ai.art.generator.service.history.HistoryService
import com.brabebex.ai.art.generator.utils.enums.PreferencesKeys
import app.artwork.LocalStorage as PreferencesWriter
import app.base.BaseViewModel
import app.database.HistoryDao

class MyArtworksViewModel : BaseViewModel() {

    var historyDao: HistoryDao? = null

    var page = 0

    var loading = false

    /**
     * Stays false until the first loadHistory call, which lets the fragment tell "not loaded yet"
     * apart from "loaded, but empty".
     */
    var requested = false

    private val historyService: HistoryService by lazy {
        CreateServiceProvider.provideHistoryService()
    }

    val items = arrayListOf<Any>()

    val pageState = qo.d_2<Any>()

    var newHistoryMode = true

    fun loadHistory() {
        // Calls made while loading is true are dropped.
        if (!loading) {
            requested = true
            if (newHistoryMode) {
                // The device id is read with "" as the default, so the !! throws only when
                // PreferencesWriter.preferences is null.
                historyService.fetchHistory(
                    HistoryRequest(
                        PreferencesWriter.preferences?.getString(PreferencesKeys.DeviceId.key, "")!!,
                        this.page
                    )
                ) {
                    // A page without paging.lastId switches later calls to fetchOldHistory. page
                    // is not reset, so if page 1 lacks lastId, the old endpoint is next asked for
                    // page 2.
                    if (it.body?.paging?.lastId == null) {
                        newHistoryMode = false
                    }
                    this.loading = false
                    this.page++
                    items += it
                }
            } else {
                historyService.fetchOldHistory(
                    HistoryOldRequest(
                        PreferencesWriter.preferences?.getString(PreferencesKeys.DeviceId.key, "")!!,
                        this.page
                    )
                ) {
                    loading = false
                    this.page++
                    items += it
                }
            }
        }
    }
}
