/*
 * Reacts to a delivered list of names by keeping those with no matching .mp4 in the
 * irmoSavedVideos folder. It then downloads them one after another, starting from index 0.
 */
package app.artwork

import app.callback.ErrorObserver
import app.collections.FileNameSanitizer
import storage.AppStorage
import com.brabebex.ai.art.generator.service.device.DeviceViewModel
import java.io.File
import kotlin.jvm.internal.Ref

class SavedVideoFilter: ErrorObserver {
    companion object {
        @JvmStatic
        fun downloadFrom(from: Int, urls: List<String>) {
            val start = from
            DeviceViewModel()
                .downloadFile(urls[from], DownloadCallback(urls, start, Ref.IntRef().also {
                    it.element = start
                }))
        }
    }

    override fun deliverError(error: ErrorDetails) {

    }

    override fun deliverValue(value: Any) {
        // Keeps only the videos that are not saved yet
        val nonExisting = (value as List<String>).filter {
            val last = FileNameSanitizer.sanitize(it)
            val savedVideosFolder = File(AppStorage.baseDir, "irmoSavedVideos")
            !savedVideosFolder.exists() || !File(savedVideosFolder, "$last.mp4").exists()
        }
        // An empty result starts no download, which keeps urls[from] in range.
        if (nonExisting.isNotEmpty()) {
            downloadFrom(0, nonExisting)
        }
    }
}
