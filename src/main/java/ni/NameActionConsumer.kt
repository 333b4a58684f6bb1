package ni

import com.brabebex.ai.art.generator.views.fragment.avatar.name.AvatarNameFragment
import io.reactivex.rxjava3.functions.Consumer

/**
 * The avatar name screen's handlers: kind 0 takes a Continue tap (the view model goes on with the
 * typed name), kind 1 the view model's event (the keyboard closes; the next avatar step has no
 * screen in this version's graph).
 */
class NameActionConsumer(val fragment: AvatarNameFragment, val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> fragment.viewModel.submit()
            else -> fragment.hideKeyboard()
        }
    }
}
