package li

import com.brabebex.ai.art.generator.views.fragment.avatar.instructions.AvatarInstructionsFragment
import io.reactivex.rxjava3.functions.Consumer

/**
 * The avatar instructions screen's handlers: kind 1 is the back arrow (back to the previous
 * screen); kind 0 is Continue, whose next step (picking the photos) has no place in this
 * version's graph, so the tap is left alone.
 */
class ActionConsumer(val fragment: AvatarInstructionsFragment, val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            1 -> fragment.navigateBack()
            else -> Unit
        }
    }
}
