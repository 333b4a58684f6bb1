package export

import android.content.Context
import com.brabebex.ai.art.generator.models.common.ImageHistoryModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.net.URL

/**
 * Keeps the export screens' pictures on the device: each address is downloaded into the app's
 * files ("export" folder), a local path is kept as it is; the list of saved pictures goes to the
 * callback on the main thread.
 */
class ExportService(private val context: () -> Context?, private val disposables: CompositeDisposable) {

    fun saveImages(urls: List<String>, onSaved: (List<ImageHistoryModel>) -> Unit) = processImages(urls, onSaved, false)

    /** The same; [isHD] marks the saved pictures as HD ones. */
    fun processImages(urls: List<String>, onSaved: (List<ImageHistoryModel>) -> Unit, isHD: Boolean) {
        val folder = context()?.let { File(it.filesDir, "export") } ?: return
        disposables.add(Observable.fromCallable {
            folder.mkdirs()
            urls.map { url ->
                val name = url.split("/").last().replace(".png", "")
                val local = File(url)
                val path = if (local.exists()) url else File(folder, "$name.png").also { target ->
                    URL(url).openStream().use { input -> target.outputStream().use { input.copyTo(it) } }
                }.path
                ImageHistoryModel(name, path, isHD, true)
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onSaved(it) }, { it.printStackTrace() }))
    }
}
