package export

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import app.artwork.PreferenceReader
import app.base.BaseViewModel
import com.brabebex.ai.art.generator.R
import app.reactive.EventRelay
import app.rx.action.MainViewModel
import app.rx.action.OnboardingViewModel
import bus.RxBus
import bus.WatermarkEvent
import com.brabebex.ai.art.generator.models.common.ImageHistoryModel
import com.brabebex.ai.art.generator.models.dbEntity.History
import com.brabebex.ai.art.generator.utils.enums.AppSubscriptionPermissionType
import com.brabebex.ai.art.generator.utils.enums.GeneratorType
import com.google.gson.Gson
import dao.HistoryDao
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File

/**
 * The export screen: the title and prompt inputs, the Share (width) and Save (height) buttons,
 * keeping the pictures and their history row, and saving a picture to the public Pictures folder.
 * [historyCreated] carries the new row's id; [exportCompleted]/[exportFailed] each save's outcome,
 * after which [finishEvents] moves the screen on.
 */
class ExportViewModel : BaseViewModel() {
    /** The history table; set by the screen once it has an activity. */
    var historyDao: HistoryDao? = null

    val title = OnboardingViewModel("exportTitle", disposables) { it }
    val prompt = OnboardingViewModel("exportPrompt", disposables) { it }
    val width = MainViewModel("exportShare")
    val height = MainViewModel("exportSave")

    val exportCompleted = EventRelay<Any>()
    val exportFailed = EventRelay<Any>()
    val historyCreated = EventRelay<Long>()
    val closeEvents = EventRelay<Any>()
    val finishEvents = EventRelay<Any>()

    val exportService = ExportService({ context }, disposables)

    /** The texts the inputs hold. */
    var promptText: String? = null
    var titleText: String? = null

    init {
        for (button in listOf(width, height)) {
            button.stopLoading()
            button.setActive(true)
        }
    }

    fun onPromptChanged(text: String) {
        promptText = text
    }

    fun onTitleChanged(text: String) {
        titleText = text
    }

    /** Focus changes need nothing more than the inputs' own handling. */
    fun onPromptFocusChanged(focused: Boolean) = Unit

    fun onTitleFocusChanged(focused: Boolean) = Unit

    /** Puts the prompt on the clipboard. */
    fun copyPrompt() {
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        clipboard.setPrimaryClip(ClipData.newPlainText("prompt", prompt.getValue() ?: promptText ?: ""))
    }

    /** PRO users lose the watermark (the screen hears it on the bus); others keep it. */
    fun removeWatermark() {
        if (PreferenceReader.hasPermission(AppSubscriptionPermissionType.PRO)) RxBus.publish(WatermarkEvent())
    }

    /** The full-size picture view belongs to the other version's detail screens; nothing opens here. */
    fun expandImages() = Unit

    /** The screen is drawn: the loading state ends. */
    fun onLoaded() = loading.onNext(false)

    fun onHistorySaved(id: Long) = historyCreated.emit(id)

    /** Stores an AI photos result: the picked photo as a file (kept in the row's name), then the row. */
    fun saveLocalHistory(
        bitmap: Bitmap, list: List<ImageHistoryModel>, width: Int?, height: Int?, isLiked: Boolean,
        watermarked: Boolean, prompt: String?, type: GeneratorType, isPublic: Boolean
    ) {
        val folder = File(context?.filesDir ?: return, "export").apply { mkdirs() }
        val input = File(folder, "input-" + System.currentTimeMillis() + ".png")
        input.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        insert(History(null, Gson().toJson(list), input.path, width, height, isLiked, watermarked, System.currentTimeMillis(), prompt, type.name, isPublic))
    }

    /** Stores the downloaded pictures as one history row. */
    fun onImagesSaved(
        result: List<ImageHistoryModel>, type: GeneratorType, width: Int?, height: Int?,
        watermarked: Boolean, prompt: String?, isPublic: Boolean
    ) = insert(History(null, Gson().toJson(result), title.getValue() ?: "", width, height, false, watermarked, System.currentTimeMillis(), prompt, type.name, isPublic))

    private fun insert(history: History) {
        val dao = historyDao ?: return
        disposables.add(Single.fromCallable { dao.insert(history) }
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onHistorySaved(it) }, { it.printStackTrace() }))
    }

    /**
     * Copies the picture at [path] into Pictures/<app name> and tells the media scanner, then moves the
     * screen on. The row [historyId] and the watermark choice stay as they are; [isLocal] says the
     * picture is already on the device (it always is once kept).
     */
    fun save(historyId: Long, path: String?, watermarked: Boolean, isLocal: Boolean) {
        val context = context ?: return
        disposables.add(Single.fromCallable {
            val source = File(path ?: "")
            val root = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), context.getString(R.string.app_name)).apply { mkdirs() }
            val target = File(root, source.name)
            source.copyTo(target, overwrite = true)
            context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(target)))
            true
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ exportCompleted.emit(it); finishEvents.emit(it) }, { exportFailed.emit(it) }))
    }
}
