package app.ui.callbacks

import app.artwork.PreferencesWriter
import app.base.BaseViewModel
import app.reactive.EventRelay
import com.brabebex.ai.art.generator.models.requests.history.HistoryRequest
import com.brabebex.ai.art.generator.models.response.create.AIArtworkProcessCheckModel
import com.brabebex.ai.art.generator.service.create.CreateArtworkViewModel
import com.brabebex.ai.art.generator.service.create.CreateServiceProvider
import com.brabebex.ai.art.generator.service.history.HistoryViewModel
import com.brabebex.ai.art.generator.utils.enums.PreferencesKeys

/**
 * View model of MainActivity: the creation service, the artwork to show in the detail sheet, and
 * whether the reminder for users without a subscription was shown in this session.
 */
class MainViewModel : BaseViewModel() {

    /** The creation service (artwork progress and status). */
    @Suppress("UNCHECKED_CAST")
    val createArtworkViewModel: Lazy<CreateArtworkViewModel> =
        lazy(CreateServiceProvider(8) as () -> CreateArtworkViewModel)

    /** The artwork to open in the detail sheet (a notification tap or a finished creation). */
    @JvmField
    val updates = EventRelay<AIArtworkProcessCheckModel>()

    /** The same stream as updates, under the name the history lookup posts to. */
    @JvmField
    val artworkFound = updates

    /** Set once the reminder was shown, so it runs at most once for this view model. */
    var premiumPromptShown = false

    /** Opens the artwork a notification pointed at. */
    fun handleNotification(artworkId: Int) {
        showArtwork(artworkId)
    }

    /**
     * Looks the artwork up in the user's history (POST user/artwork/get, first page); when found it
     * is posted on updates.
     */
    fun showArtwork(artworkId: Int) {
        val deviceId = PreferencesWriter.preferences?.getString(PreferencesKeys.DeviceId.key, "")
        HistoryViewModel().fetchHistory(HistoryRequest(deviceId, 0), HistoryLookupCallback(artworkId, this))
    }
}
