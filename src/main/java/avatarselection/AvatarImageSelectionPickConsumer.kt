package avatarselection

import com.brabebex.ai.art.generator.views.fragment.avatar.imageSelection.AvatarImageSelectionFragment
import io.reactivex.rxjava3.functions.Consumer

/** Opens the Matisse picker for the current page when the view model asks for it. */
class AvatarImageSelectionPickConsumer(val fragment: AvatarImageSelectionFragment) : Consumer<Any> {
    override fun accept(value: Any) = AvatarImageSelectionFragment.openMatisse(fragment)
}
