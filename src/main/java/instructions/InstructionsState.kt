package instructions

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.reactive.EventRelay
import app.rx.action.MainViewModel
import com.brabebex.ai.art.generator.R

/**
 * A screen's "how it works" instructions: [showInstruction] shows them once per screen, and
 * [events] reports when they are hidden; [button] drives the screen's instructions button.
 */
class InstructionsState {
    enum class InstructionType { EXPORT_PAGE_INSTRUCTION }

    enum class InstructionValue { ON_SHOW, ON_HIDE }

    val button = MainViewModel("instructions").apply {
        stopLoading()
        setActive(true)
    }

    val events = EventRelay<InstructionValue>()

    fun showInstruction(fragmentManager: FragmentManager, type: InstructionType) {
        if (fragmentManager.isStateSaved || fragmentManager.findFragmentByTag(type.name) != null) return
        InstructionDialog().also { it.state = this }.show(fragmentManager, type.name)
        events.emit(InstructionValue.ON_SHOW)
    }

    /** The instructions as a dialog; closing it reports ON_HIDE. */
    class InstructionDialog : DialogFragment() {
        var state: InstructionsState? = null

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
            AlertDialog.Builder(requireContext())
                .setMessage(R.string.export_template_instruction_text)
                .setPositiveButton(android.R.string.ok, null)
                .create()

        override fun onDismiss(dialog: DialogInterface) {
            super.onDismiss(dialog)
            state?.events?.emit(InstructionValue.ON_HIDE)
        }
    }
}
