package helpers

import android.content.Context
import android.net.Uri
import io.reactivex.rxjava3.core.Observable
import java.io.File

/** Copies the picture at a content address into the app's files ("export" folder) and gives its path. */
object ImageLoader {
    @JvmStatic
    fun load(context: Context?, uri: Uri): Observable<String> = Observable.fromCallable {
        val app = context ?: throw IllegalStateException("No context to read the picture with")
        val folder = File(app.filesDir, "export").apply { mkdirs() }
        val target = File(folder, "input-" + System.currentTimeMillis() + ".png")
        app.contentResolver.openInputStream(uri)!!.use { input -> target.outputStream().use { input.copyTo(it) } }
        target.path
    }
}
