package com.applovin.impl

import android.os.Handler
import android.os.Looper
import android.util.Log
import app.startup.SettingsManager
import app.task.runner.VideoDownloads
import com.brabebex.ai.art.generator.views.activity.tutorial.TutorialActivity
import java.io.File

/**
 * Kind 14: saves the walkthrough videos into the app's files before the tutorial starts, reporting
 * the share done (0 to 100) after each one; a video that can't be had is skipped. When all are
 * through, the settings step runs on the main thread.
 */
class l8_2(
    val urls: List<String>,
    val progress: (Any?) -> Any?,
    val done: () -> Any?,
    val settingsManager: SettingsManager,
    val kind: Int
) : Runnable {

    override fun run() {
        val context = settingsManager.context
        if (context != null) {
            urls.forEachIndexed { index, url ->
                try {
                    VideoDownloads.save(url, File(context.filesDir, TutorialActivity.buildVideoFileName(url)))
                } catch (e: Exception) {
                    Log.d(l8_2::class.java.name, e.message ?: "Error saving $url")
                }
                progress((index + 1) * 100 / urls.size)
            }
        }
        Handler(Looper.getMainLooper()).post { done() }
    }
}
