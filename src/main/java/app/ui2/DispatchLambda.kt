/*
 * Packs three unrelated callbacks into one callable object that a caller builds with a selector
 * and two captured values. Calling it runs one of three paths: cropping an image view's bitmap to
 * a rectangle, loading the picked image from its URI after a storage or media permission check, or
 * saving the picked language and restarting the app's task. The caller must pass a target and
 * argument whose types match the chosen kind. Otherwise the casts at the start of each branch
 * throw ClassCastException. The result is returned as Any?, so the caller casts it back.
 */
package app.ui2

import androidx.core.app.ActivityCompat as ActivityPermissions
import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.RectF
import android.os.Build
import app.artwork.LocalStorage as PreferencesWriter
import app.base.ItemClick
import com.brabebex.ai.art.generator.base.customviews.MBCropImageView
import com.brabebex.ai.art.generator.models.adapterModels.LanguageModel
import com.brabebex.ai.art.generator.models.adapterModels.SelectionItem
import com.brabebex.ai.art.generator.utils.enums.PreferencesKeys
import com.brabebex.ai.art.generator.views.activity.main.MainActivity
import com.brabebex.ai.art.generator.views.fragment.home.zenraZo.input.ZenraZoInputFragment
import com.brabebex.ai.art.generator.views.fragment.settings.language.LanguageFragment
import androidx.core.content.ContextCompat as ContextPermissions
import utils.CommonUtils
import java.io.FileNotFoundException
import kotlin.reflect.KClass

// Holds several lambda bodies; [kind] selects which one runs, with [target] and [argument] as its captured values.
class DispatchLambda(
    val target: Any?,
    val kind: Int,
    val argument: Any?,
) : () -> Any? {
    /**
     * Any kind other than 0 or 1 runs the language branch. For that branch the result is Unit.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Crops the view's bitmap to the given rect, if there is one.
                val v = target as MBCropImageView
                val rectF = argument as RectF
                // If the view has no bitmap, cropped stays null and null is handed on to
                // scaleToFitBounds.
                val cropped = v.cropBitmap?.let { MBCropImageView.cropToRect(it, rectF) }
                return v.scaleToFitBounds(cropped)
            }
            1 -> {
                // Loads the selected image once the needed storage permission is granted, else asks for it.
                val self = target as ZenraZoInputFragment
                val context = argument as Context
                try {
                    // The branch returns null when there is no selected URI, the fragment has no
                    // activity, a permission request was just made, or the file is not found.
                    val uri = self.selectedImageUri
                    if (uri != null) {
                        if (self.activity != null) {
                            // On API 33 and above READ_MEDIA_IMAGES is checked; older releases
                            // check WRITE_EXTERNAL_STORAGE instead.
                            if (Build.VERSION.SDK_INT >= 33) {
                                // Zero is PackageManager.PERMISSION_GRANTED, so any other result
                                // means the permission is missing.
                                if (ContextPermissions.checkSelfPermission(
                                        self.activity as MainActivity,
                                        Manifest.permission.READ_MEDIA_IMAGES
                                    ) != 0
                                ) {
                                    // The image is not loaded on this call. The request code comes
                                    // back in the activity's permission result callback, so the
                                    // caller must invoke this again after the grant.
                                    ActivityPermissions.requestPermissions(
                                        self.activity as MainActivity,
                                        arrayOf(Manifest.permission.READ_MEDIA_IMAGES),
                                        400
                                    )
                                } else {
                                    return CommonUtils.loadFromUri(context, uri)
                                }
                            } else {
                                if (ContextPermissions.checkSelfPermission(
                                        self.activity as MainActivity,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                                    ) != 0
                                ) {
                                    ActivityPermissions.requestPermissions(
                                        self.activity as MainActivity,
                                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                        100
                                    )
                                } else {
                                    return CommonUtils.loadFromUri(context, uri)
                                }
                            }
                        }
                    }
                } catch (e: FileNotFoundException) {
                }
                return null
            }
            else -> {
                // Saves the chosen language and restarts the activity when it differs from the stored one.
                val adapterClicked = target as ItemClick
                val activity = argument as LanguageFragment
                val storageModel = (adapterClicked.item as SelectionItem<*>).item as LanguageModel?
                val storage = PreferencesWriter
                val keys = PreferencesKeys.CurrentLanguage
                val key = keys.key
                // Reads the stored value by its requested type, here a String.
                val type: KClass<*> = String::class
                val saved: String? = when (type) {
                    // If the key is absent, getString yields "". If preferences is null, saved is
                    // null.
                    String::class -> storage.preferences?.getString(key, "")
                    Int::class -> storage.preferences?.getInt(key, ("" as? Int) ?: -1) as String?
                    Boolean::class -> storage.preferences?.getBoolean(key, ("" as? Boolean) ?: false) as String?
                    Float::class -> storage.preferences?.getFloat(key, ("" as? Float) ?: -1.0f) as String?
                    Long::class -> storage.preferences?.getLong(key, ("" as? Long) ?: -1L) as String?
                    Set::class -> storage.preferences?.getStringSet(key, "" as? MutableSet<String>) as String?
                    else -> throw UnsupportedOperationException("Operation not implemented in LocalStorage")
                }
                // The Kotlin String? equals extension treats two nulls as equal and compares
                // case-sensitively. With saved "en" and a selected code "fr", the write and
                // restart happen. With "fr" against "fr", nothing changes.
                if (!storageModel?.code.equals(
                        saved,
                        ignoreCase = false
                    )
                ) {
                    val code = ((adapterClicked.item as SelectionItem<*>).item as LanguageModel?)?.code
                    // The arguments are given as value first, then key. A null language code is
                    // saved as "en".
                    PreferencesWriter.putPreference(code ?: "en", PreferencesKeys.CurrentLanguage.key)
                    // If the fragment is detached, the preference is still written but no restart
                    // occurs.
                    activity.activity?.let {
                        val i = it.intent?.component
                        // makeRestartActivityTask clears the current task and relaunches the
                        // activity's own component, so screens are recreated under the new
                        // language.
                        activity.startActivity(Intent.makeRestartActivityTask(i))
                    }
                }
                return Unit
            }
        }
    }
}
