package utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.FileNotFoundException

/**
 * Image helpers for the input screens.
 */
object CommonUtils {
    /** Decodes the image at the URI; a URI that can't be opened throws FileNotFoundException. */
    @JvmStatic
    fun loadFromUri(context: Context, uri: Uri): Bitmap? {
        val stream = context.contentResolver.openInputStream(uri) ?: throw FileNotFoundException(uri.toString())
        return stream.use { BitmapFactory.decodeStream(it) }
    }
}
