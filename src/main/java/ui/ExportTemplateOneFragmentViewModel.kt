package ui

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import app.base.BaseViewModel
import com.brabebex.ai.art.generator.R
import app.reactive.EventRelay
import dao.HistoryDao
import export.ExportService
import instructions.InstructionsState
import java.io.File

/**
 * The editor's choice export screen: the history table, the instructions, the keyword bar, the
 * prompt and pictures streams (new ones after a re-creation) and [errorMessage], messages for the
 * user.
 */
class ExportTemplateOneFragmentViewModel : BaseViewModel() {
    /** The history table; set by the screen once it has an activity. */
    var database: HistoryDao? = null

    val instructionsState = InstructionsState()

    val model = ExportKeywordModel(disposables)

    val prompt = EventRelay<String>()
    val images = EventRelay<List<String>>()

    val errorMessage get() = errors

    val exportService = ExportService({ context }, disposables)

    /**
     * The older version made the picture at [url] again (with or without the [watermark]) through
     * a request this app's API does not have, so nothing is sent and [images] stays as it is.
     */
    fun recreate(url: String?, watermark: Boolean) = Unit

    /** Hands the picture at [url] (an address or a local path) to the public Pictures folder. */
    fun saveImage(url: String?) {
        val context = context ?: return
        val path = url ?: return
        val local = File(path)
        if (local.exists()) {
            val root = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), context.getString(R.string.app_name)).apply { mkdirs() }
            local.copyTo(File(root, local.name), overwrite = true)
        } else {
            val request = DownloadManager.Request(Uri.parse(path))
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, Uri.parse(path).lastPathSegment ?: "editors-choice.png")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
        }
    }
}
