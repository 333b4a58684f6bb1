package li

import android.content.Context
import app.base.BaseViewModel
import app.rx.action.MainViewModel

/**
 * The avatar instructions screen: its Continue button, and where a bad example's mark
 * ([iconIndex]) and caption ([textIndex]) sit in its resource array (the photo is at 0).
 */
class AvatarInstructionsViewModel : BaseViewModel() {
    val buttonState = MainViewModel("avatarInstructions")

    val iconIndex = 1
    val textIndex = 2

    /** The context the example arrays are read with. */
    val appContext: Context? get() = context

    init {
        buttonState.stopLoading()
        buttonState.setActive(true)
    }
}
