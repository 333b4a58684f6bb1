/*
 * Submits an artwork-creation request built from the string list it is given, the stored device
 * ID, and the prompt, style, ratio and image count. A null or empty list instead clears the
 * GenerationFlags entry for the art type and reports "Technical Error". ArtworkUploadTask relies
 * on this when it has no parts.
 */
package app.artwork

import android.content.Context
import android.net.Uri
import app.prompt.ArtworkCallbacks
import app.state.GenerationFlags
import com.brabebex.ai.art.generator.models.requests.create.CreateArtworkRequest
import com.brabebex.ai.art.generator.service.create.CreateArtworkViewModel
import com.brabebex.ai.art.generator.utils.enums.AIArtworkArtType
import com.brabebex.ai.art.generator.utils.enums.PreferencesKeys

class CreateArtworkTask(
    private val artType: AIArtworkArtType,
    private val numImages: Int,
    private val prompt: String?,
    private val style: String?,
    private val ratio: String?,
    private val context: Context
): (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val artType = artType
        val numImages = numImages
        val prompt = prompt
        val style = style
        val ratio = ratio
        val context = context
        val list = value as List<String>?
        if (list.isNullOrEmpty()) {
            // Any art type other than image clears the video flag.
            if (artType == AIArtworkArtType.image) {
                GenerationFlags.imageEnabled = false
            } else {
                GenerationFlags.videoEnabled = false
            }
            ArtworkManager.notifyError("Technical Error")
        } else {
            val deviceId = PreferencesWriter.preferences?.getString(PreferencesKeys.DeviceId.key, "")!!
            val request = CreateArtworkRequest(numImages, list, deviceId, prompt, style, ratio)
            CreateArtworkViewModel().submitArtwork(
                request,
                ArtworkCallbacks(artType, 0, context)
            )
        }
        // Unit is returned on every path.
        return Unit
    }
}
