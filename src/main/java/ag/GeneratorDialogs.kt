package ag

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.brabebex.ai.art.generator.R
import com.brabebex.ai.art.generator.utils.enums.GeneratorType
import ij.FragmentCallback

/** The "creating" dialog of the older creation screens. */
object GeneratorDialogs {
    /**
     * Builds the dialog for one creation: [generateType] and [message] (the step being made),
     * the prompt, its language, the picture count and style. The older version's creation request
     * for it is not part of this app's API, so the dialog shows the step being made and can be
     * cancelled; [callback] takes the created pictures' addresses.
     */
    @JvmStatic
    fun createGeneratingDialog(
        generateType: GeneratorType,
        message: String,
        inputImage: Any?,
        maskImage: Any?,
        prompt: String?,
        language: String,
        imageCount: Int,
        styleId: Int?,
        isPublic: Boolean,
        callback: FragmentCallback
    ): DialogFragment = GeneratingDialog().apply {
        arguments = Bundle().apply {
            putString("type", generateType.name)
            putString("message", message)
            putString("prompt", prompt)
            putString("language", language)
            putInt("imageCount", imageCount)
            styleId?.let { putInt("styleId", it) }
            putBoolean("isPublic", isPublic)
        }
        this.callback = callback
    }

    /** Shows the step being created, with a Cancel button. */
    class GeneratingDialog : DialogFragment() {
        var callback: FragmentCallback? = null

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.make_it_more_creating)
                .setMessage(arguments?.getString("message"))
                .setNegativeButton(android.R.string.cancel, null)
                .create()
    }
}
