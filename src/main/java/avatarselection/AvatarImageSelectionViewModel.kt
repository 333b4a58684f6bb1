package avatarselection

import android.content.Context
import android.net.Uri
import app.base.BaseViewModel
import app.reactive.EventRelay
import app.rx.action.MainViewModel

/**
 * The avatar photo screen: its Next button (active once the page's slots are all filled), where
 * a page's parts sit in its resource array (text 0, bold part [overlayImageIndex], slot pictures
 * at the four placeholder indexes), and its streams: [pickerEvents] asks for the Matisse picker,
 * [imageEvents] carries pictures to put into the page's slots.
 */
class AvatarImageSelectionViewModel : BaseViewModel() {
    val nextButton = MainViewModel("avatarImageSelectionNext")

    val overlayImageIndex = 1
    val firstPlaceholderIndex = 2
    val secondPlaceholderIndex = 3
    val thirdPlaceholderIndex = 4
    val fourthPlaceholderIndex = 5

    val pickerEvents = EventRelay<Any>()
    val imageEvents = EventRelay<List<Uri>>()

    /** The context the page arrays are read with. */
    val appContext: Context? get() = context

    init {
        nextButton.stopLoading()
        nextButton.setActive(false)
    }
}
