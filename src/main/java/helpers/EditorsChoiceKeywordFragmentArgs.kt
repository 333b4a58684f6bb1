package helpers

import android.os.Bundle
import com.brabebex.ai.art.generator.models.response.home.EditorsChoiceCategory

/** Safe Args class of the editor's choice keyword screen: the template picked and where it was opened from. */
data class EditorsChoiceKeywordFragmentArgs(val category: EditorsChoiceCategory? = null, val source: String? = null) {

    fun toBundle(): Bundle = Bundle().apply {
        putParcelable("category", category)
        putString("source", source)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditorsChoiceKeywordFragmentArgs {
            bundle.classLoader = EditorsChoiceKeywordFragmentArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            return EditorsChoiceKeywordFragmentArgs(bundle.getParcelable("category"), bundle.getString("source"))
        }
    }
}
