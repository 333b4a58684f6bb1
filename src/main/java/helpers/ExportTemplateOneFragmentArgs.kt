package helpers

import android.os.Bundle
import com.brabebex.ai.art.generator.utils.enums.GeneratorType

/**
 * Safe Args class of the editor's choice export screen: the pictures, the prompt made from the
 * keyword and its template, their size, how they were made and whether they are already saved.
 */
data class ExportTemplateOneFragmentArgs(
    val urls: Array<String>? = null,
    val prompt: String? = null,
    val template: String? = null,
    val width: Int = 512,
    val height: Int = 512,
    val type: GeneratorType = GeneratorType.EDITORS_CHOICE,
    val saved: Boolean = false
) {
    fun toBundle(): Bundle = Bundle().apply {
        putStringArray("urls", urls)
        putString("prompt", prompt)
        putString("template", template)
        putInt("width", width)
        putInt("height", height)
        putSerializable("type", type)
        putBoolean("saved", saved)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExportTemplateOneFragmentArgs {
            bundle.classLoader = ExportTemplateOneFragmentArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            return ExportTemplateOneFragmentArgs(
                bundle.getStringArray("urls"),
                bundle.getString("prompt"),
                bundle.getString("template"),
                bundle.getInt("width", 512),
                bundle.getInt("height", 512),
                (bundle.getSerializable("type") as? GeneratorType) ?: GeneratorType.EDITORS_CHOICE,
                bundle.getBoolean("saved")
            )
        }
    }
}
