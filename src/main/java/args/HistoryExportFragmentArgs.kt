package args

import android.os.Bundle
import com.brabebex.ai.art.generator.models.parcelable.HistoryExport

/** Safe Args class of the history export screen: the saved creation to show. */
data class HistoryExportFragmentArgs(val export: HistoryExport?) {

    fun toBundle(): Bundle = Bundle().apply { putParcelable("export", export) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HistoryExportFragmentArgs {
            bundle.classLoader = HistoryExportFragmentArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            return HistoryExportFragmentArgs(bundle.getParcelable("export"))
        }
    }
}
