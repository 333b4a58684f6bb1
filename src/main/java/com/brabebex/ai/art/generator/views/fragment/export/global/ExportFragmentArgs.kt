/*
 * Carries the export screen's arguments through a Bundle. toBundle writes each property under a
 * key equal to its name, and fromBundle reads the same keys back with the constructor's defaults.
 * Both sides must keep their key strings in step.
 */
package com.brabebex.ai.art.generator.views.fragment.export.global

import android.os.Bundle
import com.brabebex.ai.art.generator.utils.enums.GeneratorType

/**
 * Safe Args class of the export screen: the pictures, their prompt and size, how they were made,
 * and whether they are edited, already on the device and public.
 */
data class ExportFragmentArgs(
    val paths: Array<String>? = null,
    val prompt: String? = null,
    val width: Int = 512,
    val height: Int = 512,
    val type: GeneratorType = GeneratorType.TEXT_TO_IMAGE,
    val isEdit: Boolean = false,
    val isLocal: Boolean = false,
    val isPublic: Boolean = false
) {
    /**
     * type goes in as a Serializable because the enum has no primitive Bundle form.
     */
    fun toBundle(): Bundle = Bundle().apply {
        putStringArray("paths", paths)
        putString("prompt", prompt)
        putInt("width", width)
        putInt("height", height)
        putSerializable("type", type)
        putBoolean("isEdit", isEdit)
        putBoolean("isLocal", isLocal)
        putBoolean("isPublic", isPublic)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExportFragmentArgs {
            // Setting the class loader first lets getSerializable resolve the GeneratorType enum
            // class.
            bundle.classLoader = ExportFragmentArgs::class.java.classLoader
            // When a key is absent, width and height fall back to 512, a missing or differently
            // typed type falls back to TEXT_TO_IMAGE, the flags to false, and paths and prompt to
            // null.
            @Suppress("DEPRECATION")
            return ExportFragmentArgs(
                bundle.getStringArray("paths"),
                bundle.getString("prompt"),
                bundle.getInt("width", 512),
                bundle.getInt("height", 512),
                (bundle.getSerializable("type") as? GeneratorType) ?: GeneratorType.TEXT_TO_IMAGE,
                bundle.getBoolean("isEdit"),
                bundle.getBoolean("isLocal"),
                bundle.getBoolean("isPublic")
            )
        }
    }
}
