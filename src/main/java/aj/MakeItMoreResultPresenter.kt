package aj

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import app.base.BaseViewModel
import app.reactive.EventRelay
import app.rx.action.MainViewModel

/**
 * The make-it-more result screen: its next-step and save buttons, and saving a picture.
 * [completeSave] reports each finished save request, [statusEvents] messages for the user.
 */
class MakeItMoreResultPresenter : BaseViewModel() {
    val styleState = MainViewModel("makeItMoreNext")
    val secondaryState = MainViewModel("makeItMoreSave")

    val completeSave = EventRelay<Boolean>()
    val statusEvents = EventRelay<String>()

    init {
        for (state in listOf(styleState, secondaryState)) {
            state.stopLoading()
            state.setActive(true)
        }
    }

    /**
     * Hands the picture at [url] to the download manager for the public Pictures folder and
     * reports it on [completeSave]; a bad address is reported on [statusEvents]. The watermark is
     * drawn by the server into the pictures it makes, so [removeWatermark] is kept for the record.
     */
    fun download(url: String, removeWatermark: Boolean) {
        val context = context ?: return
        try {
            val request = DownloadManager.Request(Uri.parse(url))
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, Uri.parse(url).lastPathSegment ?: "make-it-more.png")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
            completeSave.emit(true)
        } catch (e: Exception) {
            completeSave.emit(false)
            statusEvents.emit(e.message ?: e.toString())
        }
    }
}
