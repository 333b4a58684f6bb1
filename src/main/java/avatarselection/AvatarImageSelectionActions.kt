package avatarselection

import android.net.Uri
import android.view.View
import com.brabebex.ai.art.generator.views.fragment.avatar.imageSelection.AvatarImageSelectionFragment
import events.ImageValidityEvent
import events.VisibilityEvent
import io.reactivex.rxjava3.functions.Consumer

/**
 * The avatar photo screen's handlers by kind: 2 a page became complete or not (Next follows it),
 * 3 back (the previous page, or the previous screen from the first), 4 a tap on a slot (photos go
 * in from that slot; the view model asks for the picker), 5 Next shown or hidden, 6 pick with the
 * system picker, 7 pictures to put into the page.
 */
class AvatarImageSelectionActions(val fragment: AvatarImageSelectionFragment, val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        val pager = fragment.binding.vpAvatarImageSelectionPage
        when (kind) {
            2 -> fragment.viewModel.nextButton.setActive((value as ImageValidityEvent).isValid)
            3 -> if (pager.currentItem > 0) pager.currentItem = pager.currentItem - 1 else fragment.navigateBack()
            4 -> {
                fragment.imageOffset = value as Int
                fragment.viewModel.pickerEvents.emit(value)
            }
            5 -> fragment.binding.btnAvatarImageSelectionNext.visibility =
                if ((value as VisibilityEvent).isVisible) View.VISIBLE else View.GONE
            6 -> fragment.pickImagesLauncher.launch("image/*")
            7 -> @Suppress("UNCHECKED_CAST") fragment.applyImages(value as List<Uri>)
            else -> Unit
        }
    }
}
