/*
 * Cycles through a list of image and video items in one inflated layout and advances on a
 * main-thread handler. For an image, showNextItem schedules itself again after four seconds. For a
 * video, the next advance comes from the video's info and completion listeners. Detaching cancels
 * the pending advance and records whether the cycle had started, so attaching again resumes it
 * after the same delay.
 */
package com.brabebex.ai.art.generator.base.customviews

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.VideoView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.brabebex.ai.art.generator.R
import com.brabebex.ai.art.generator.models.common.LiteProAnimViewItem
import com.brabebex.ai.art.generator.utils.enums.LiteProAnimViewItemType
import extensions.glideLoadVideoWithResource
import viewlisteners.LiteProAnimListener

class MBLiteProAnimView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    private val videoView: VideoView?
    private val imageView: ImageView?
    private var index = NONE
    private var itemList: List<LiteProAnimViewItem> = emptyList()
    private val delayMillis = 4000L

    private val handler = Handler(Looper.getMainLooper())
    private val advanceRunnable = Runnable { showNextItem() }
    private var pausedOnDetach = false

    init {
        val view = inflate(context, R.layout.layout_lite_pro_anim_view, this)
        view.findViewById<ConstraintLayout>(R.id.clLiteProAnimViewContainer)
        videoView = view.findViewById(R.id.vvLiteProAnimViewVideo)
        imageView = view.findViewById(R.id.ivLiteProAnimViewImage)
    }

    fun setListener(listener: LiteProAnimListener) {
    }

    fun setItemList(items: List<LiteProAnimViewItem>) {
        itemList = items
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only a cycle that was running when the view was detached resumes here. Removing
        // callbacks first leaves a single pending advance.
        if (pausedOnDetach) {
            pausedOnDetach = false
            handler.removeCallbacks(advanceRunnable)
            handler.postDelayed(advanceRunnable, delayMillis)
        }
    }

    override fun onDetachedFromWindow() {
        // True only once showNextItem has run at least once and the list has items.
        pausedOnDetach = index != NONE && itemList.isNotEmpty()
        handler.removeCallbacks(advanceRunnable)
        super.onDetachedFromWindow()
    }

    fun showNextItem() {
        ++index
        if (itemList.isNotEmpty()) {
            // The index keeps growing and the modulo wraps it, so with three items index 4 shows
            // item 1. With an empty list the index still increments, but nothing is shown or
            // scheduled, so the cycle stops.
            val item = itemList[index % itemList.size]
            if (item.type == LiteProAnimViewItemType.IMAGE) {
                imageView?.animate()?.setStartDelay(0L)?.alpha(1f)?.setDuration(220)
                imageView?.let {
                    Glide.with(context).load(item.itemId).into(it)
                }
                // Images advance on a fixed four-second timer, whenever Glide finishes loading.
                handler.postDelayed(advanceRunnable, delayMillis)
            } else {
                videoView?.glideLoadVideoWithResource(item.itemId)
                // Playback starts from info events only while the view is visible and not already
                // playing.
                videoView?.setOnPreparedListener {
                    it.setOnInfoListener { _, _, _ ->
                        videoView?.run {
                            if (isVisible && !isPlaying) start()
                        }
                        // Every info event reschedules the delayed advance, and returning true marks
                        // it handled.
                        handler.removeCallbacks(advanceRunnable)
                        handler.postDelayed(advanceRunnable, delayMillis)
                        true
                    }
                }
                videoView?.setOnCompletionListener {
                    // Completion switches back to the image view and advances at once, replacing
                    // any pending delayed advance.
                    handler.removeCallbacks(advanceRunnable)
                    videoView?.isVisible = false
                    imageView?.isVisible = true
                    showNextItem()
                }
            }
        }
    }

    private companion object {
        private const val NONE = -1
    }
}
