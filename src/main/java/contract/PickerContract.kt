package contract

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Picks a photo and answers its Uri: kind 0 from the gallery (input: the mime type), kind 1 from
 * the camera (input: the Uri the camera writes to; answered when the photo was taken).
 */
class PickerContract(private val kind: Int) : ActivityResultContract<Any?, Uri?>() {
    private val gallery = ActivityResultContracts.GetContent()
    private val camera = ActivityResultContracts.TakePicture()
    private var cameraUri: Uri? = null

    override fun createIntent(context: Context, input: Any?): Intent =
        if (kind == 0) {
            gallery.createIntent(context, input as? String ?: "image/*")
        } else {
            cameraUri = input as Uri
            camera.createIntent(context, input)
        }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
        if (kind == 0) gallery.parseResult(resultCode, intent)
        else cameraUri.takeIf { camera.parseResult(resultCode, intent) }
}
