package wh

import android.os.Bundle

/** Safe Args class of the editor's choice screen: where it was opened from (for analytics), null when not given. */
data class EditorsChoiceArgs(val source: String? = null) {

    fun toBundle(): Bundle = Bundle().apply { putString("source", source) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditorsChoiceArgs {
            bundle.classLoader = EditorsChoiceArgs::class.java.classLoader
            return EditorsChoiceArgs(if (bundle.containsKey("source")) bundle.getString("source") else null)
        }
    }
}
