/*
 * Chains photo uploads. Each successful response appends its URL to appendedRefImages and sends
 * the next part from sourceImages. A new ArtworkCallbacks wraps the same list and onAllUploaded,
 * so the collected URLs travel along the chain. Both lists are shared by reference across every
 * step, and any error or a response without a URL ends the chain by passing null to onAllUploaded.
 */
package app.artwork

import app.callback.ErrorObserver
import okhttp3.MultipartBody.Part as RequestPart
import app.prompt.ArtworkCallbacks
import app.types.TypeChecks
import app.util.ListUtils
import com.brabebex.ai.art.generator.models.response.create.UploadPhotoResponse
import com.brabebex.ai.art.generator.service.create.CreateArtworkViewModel
import com.brabebex.ai.art.generator.utils.enums.PreferencesKeys
import kotlin.reflect.KClass

/**
 * Stores the URL of an uploaded photo and starts the next upload with the device id.
 * [onAllUploaded] receives null when the upload failed or returned no URL.
 */
class UploadPhotoCallback(
    val appendedRefImages: ArrayList<String>,
    val sourceImages: ArrayList<RequestPart>,
    val onAllUploaded: (List<String>?) -> Unit
) : ErrorObserver {

    override fun deliverValue(result: Any) {
        val model = result as UploadPhotoResponse
        if (model.url != null) {
            // Appended before the next upload starts, so the list follows the order in which the
            // chain completes.
            appendedRefImages += model.url!!

            val vm = CreateArtworkViewModel()
            // The next part comes from the shared sourceImages list.
            val part = ListUtils.takeItem(sourceImages) as RequestPart

            // Reads the device id from LocalStorage as a String
            val storage = LocalStorage.instance
            val key = PreferencesKeys.DeviceId.key
            val valueType: KClass<*> = String::class
            // valueType is fixed to String::class, so only getString runs. It gives the empty
            // string for a missing key and null when preferences is unavailable, which the !!
            // below turns into a NullPointerException.
            val deviceId: String? = if (valueType == String::class) {
                storage.preferences?.getString(key, "")
            } else if (valueType == Int::class) {
                val default: Any = ""
                storage.preferences?.getInt(key, if (default is Int) default else -1) as String?
            } else if (valueType == Boolean::class) {
                val default: Any = ""
                storage.preferences?.getBoolean(key, if (default is Boolean) default else false) as String?
            } else if (valueType == Float::class) {
                val default: Any = ""
                storage.preferences?.getFloat(key, if (default is Float) default else -1.0f) as String?
            } else if (valueType == Long::class) {
                val default: Any = ""
                storage.preferences?.getLong(key, if (default is Long) default else -1L) as String?
            } else {
                if (valueType != Set::class) {
                    throw UnsupportedOperationException("Operation not implemented in LocalStorage")
                }
                val default: Any = ""
                @Suppress("UNCHECKED_CAST")
                storage.preferences?.getStringSet(
                    key,
                    if (TypeChecks.isSetInstance(default)) default as Set<String> else null
                ) as String?
            }

            // The same appendedRefImages instance is passed on, so the next response appends to
            // it.
            vm.uploadImage(
                part,
                deviceId!!,
                ArtworkCallbacks(appendedRefImages, 2, onAllUploaded)
            )
        } else {
            onAllUploaded(null)
        }
    }

    /**
     * Failures report null, the same signal as a missing URL, so the caller cannot tell the two
     * apart.
     */
    override fun deliverError(error: ErrorDetails) = onAllUploaded(null)
}
