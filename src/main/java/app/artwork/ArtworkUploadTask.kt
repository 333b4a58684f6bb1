/*
 * Turns a list of image byte streams into multipart "file" parts and starts the upload that leads
 * to artwork creation. A CreateArtworkTask is built first and handed to the upload callback, so
 * the request is submitted only after an upload step passes it a result. Invalid or null input
 * clears the GenerationFlags entry for the art type and reports "Technical Error".
 */
package app.artwork

import android.content.Context
import android.net.Uri
import app.state.GenerationFlags
import com.brabebex.ai.art.generator.service.create.CreateArtworkViewModel
import com.brabebex.ai.art.generator.utils.enums.AIArtworkArtType
import com.brabebex.ai.art.generator.utils.enums.PreferencesKeys
import java.io.ByteArrayInputStream
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class ArtworkUploadTask(
    private val numImages: Int,
    private val context: Context,
    private val artType: AIArtworkArtType,
    private val prompt: String?,
    private val style: String?,
    private val ratio: String?,
    private val uris: List<Uri>
): (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val artType = artType
        val numImages = numImages
        val prompt = prompt
        val style = style
        val ratio = ratio
        val context = context
        // A null value goes to the failure branch; a non-null value that is not a list fails this
        // cast.
        val images = value as List<ByteArrayInputStream>?
        // Two different source images whose streams report the same size are rejected
        val isValid = if (uris.size > 1) {
            if (uris.firstOrNull()?.path != uris.lastOrNull()?.path) {
                // available() counts unread bytes, so this check must run before readBytes below
                // drains the streams; e.g. two distinct paths whose streams each hold 2048 bytes
                // give false.
                images?.firstOrNull()?.available() != images?.lastOrNull()?.available()
            } else true
        } else true
        if (images != null && isValid) {
            val body = images.map { image ->
                val mediaType = "image/*".toMediaTypeOrNull()
                val requestBody = image.readBytes().toRequestBody(mediaType)
                MultipartBody.Part.createFormData("file", "initimage.png", requestBody)
            }
            val createArtwork = CreateArtworkTask(artType, numImages, prompt, style, ratio, context)
            // An empty list calls createArtwork(null), which takes CreateArtworkTask's failure
            // branch.
            if (body.isEmpty()) {
               createArtwork(null)
            } else {
                // Only the first part is uploaded here; a copy of all parts and an empty result
                // list go to UploadPhotoCallback.
                if (body.size > 1) {
                    val arrayList = ArrayList<String>()
                    val viewModel = CreateArtworkViewModel()
                    val firstPart = body.first()
                    // The !! throws if preferences is null; a missing key yields "".
                    val deviceId = PreferencesWriter.preferences?.getString(PreferencesKeys.DeviceId.key, "")!!
                    viewModel.uploadImage(firstPart, deviceId, UploadPhotoCallback(arrayList, ArrayList(body), { createArtwork(it) }))
                } else {
                    val viewModel = CreateArtworkViewModel()
                    val firstPart = body.first()
                    val deviceId = PreferencesWriter.preferences?.getString(PreferencesKeys.DeviceId.key, "")!!
                    viewModel.uploadImage(firstPart, deviceId, MultiCallback(0, createArtwork))
                }
            }
        } else {
            if (artType == AIArtworkArtType.image) {
                GenerationFlags.imageEnabled = false
            } else {
                GenerationFlags.videoEnabled = false
            }
            ArtworkManager.notifyError("Technical Error")
        }
        return Unit
    }
}
