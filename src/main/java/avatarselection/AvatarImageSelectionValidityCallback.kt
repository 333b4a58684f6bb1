package avatarselection

import bus.RxBus
import com.brabebex.ai.art.generator.views.fragment.avatar.imageSelection.AvatarImageSelectionFragment
import events.ImageValidityEvent

/** After photos are put into a page (kind 0): whether the page is complete goes on the bus. */
class AvatarImageSelectionValidityCallback(val fragment: AvatarImageSelectionFragment, val kind: Int) : (Boolean) -> Unit {
    override fun invoke(isValid: Boolean) = RxBus.publish(ImageValidityEvent(isValid))
}
