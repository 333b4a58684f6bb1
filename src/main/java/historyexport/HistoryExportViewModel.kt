package historyexport

import android.content.Intent
import android.net.Uri
import android.os.Environment
import app.base.BaseViewModel
import com.brabebex.ai.art.generator.R
import app.reactive.EventRelay
import app.rx.action.MainViewModel
import app.rx.action.OnboardingViewModel
import dao.HistoryDao
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File

/**
 * The history export screen: the creation's name input, its option button, and saving a picture
 * of it to the public Pictures folder.
 */
class HistoryExportViewModel : BaseViewModel() {
    /** The history table; set by the screen once it has an activity. */
    var historyDao: HistoryDao? = null

    val nameInput = OnboardingViewModel("historyExportName", disposables) { it }

    val optionState = MainViewModel("historyExportOption")

    /** true once a picture is saved, false when saving failed. */
    val saveEvents = EventRelay<Boolean>()
    val deleteEvents = EventRelay<Any>()
    val errorEvents = EventRelay<String>()

    val compositeDisposable get() = disposables

    init {
        optionState.stopLoading()
        optionState.setActive(true)
    }

    /**
     * Copies [image] into Pictures/<app name> off the main thread and tells the media scanner;
     * reports the outcome on [saveEvents] and ends the loading state. No file means nothing is
     * saved. The watermark choice and the HD mark are what the screen shows; the saved file is
     * the picture as stored.
     */
    fun saveImage(image: File?, isActiveWatermark: Boolean, isHD: Boolean): Observable<Boolean> =
        Observable.fromCallable {
            if (image == null) return@fromCallable false
            val context = context ?: return@fromCallable false
            val root = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), context.getString(R.string.app_name))
            root.mkdirs()
            val target = File(root, image.name)
            image.copyTo(target, overwrite = true)
            context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(target)))
            true
        }.onErrorReturnItem(false)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                saveEvents.emit(it)
                loading.onNext(false)
            }
}
