package avatarselection

import com.brabebex.ai.art.generator.views.fragment.avatar.imageSelection.AvatarImageSelectionFragment
import io.reactivex.rxjava3.functions.Consumer

/**
 * Next: goes to the following photo page (its button waits for that page's photos). After the
 * last page the avatar is made from the photos, a step with no screen in this version's graph.
 */
class AvatarImageSelectionContinueConsumer(val fragment: AvatarImageSelectionFragment) : Consumer<Any> {
    override fun accept(value: Any) {
        val pager = fragment.binding.vpAvatarImageSelectionPage
        val count = fragment.adapter?.itemCount ?: 0
        if (pager.currentItem < count - 1) {
            pager.currentItem = pager.currentItem + 1
            fragment.imageOffset = 0
            fragment.viewModel.nextButton.setActive(false)
        }
    }
}
