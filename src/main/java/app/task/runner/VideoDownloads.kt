package app.task.runner

import android.util.Log
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * Saves a video from a URL to a file for TaskRunner kinds 6 and 7. The bytes go to a temporary file
 * that is renamed only when the download is complete, so a reader never sees half a video.
 */
object VideoDownloads {

    @JvmStatic
    fun save(url: String, target: File): Boolean {
        if (target.exists()) return true
        val temp = File(target.parentFile, target.name + ".part")
        val connection = URL(url).openConnection() as HttpURLConnection
        return try {
            if (connection.responseCode !in 200..299) return false
            connection.inputStream.use { input -> temp.outputStream().use { input.copyTo(it) } }
            temp.renameTo(target)
        } catch (e: Exception) {
            Log.d(VideoDownloads::class.java.name, e.message ?: "Error saving $url")
            temp.delete()
            false
        } finally {
            connection.disconnect()
        }
    }
}
