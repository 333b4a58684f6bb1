package androidx.fragment.app

import androidx.activity.OnBackPressedCallback
import changeimage.ChangeImageEvent
import com.brabebex.ai.art.generator.views.fragment.home.zenraZo.promt.changeImage.ChangeImageFragment

/**
 * The app's back-press handlers, told apart by kind. Kind 3 closes the change-image screen; it is
 * used once, and a press after that screen has gone is passed on.
 */
class q0_2(private val owner: Any, private val kind: Int) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        val fragment = owner as ChangeImageFragment
        remove()
        if (fragment.isResumed) {
            fragment.emmitEventWIthDefatul(ChangeImageEvent.CloseScreen)
        } else {
            fragment.activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }
}
