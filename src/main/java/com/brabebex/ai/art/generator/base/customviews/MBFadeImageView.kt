/*
 * Cross-fades an image view through a list of drawable resource ids. fadeOut animates alpha to
 * zero, then Glide loads the next id in the list into this view and fades it back in. The fade
 * duration comes from a styled attribute or setAnimDuration, and each half of the cross-fade takes
 * half of it.
 */
package com.brabebex.ai.art.generator.base.customviews

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import app.resources.StyleableAttrs as StyleableIds

class MBFadeImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs, 0) {
    private var imageList: List<Int> = emptyList()
    private var animDuration: Long=0

    init {
        if (attrs != null) {
            // Reads the duration from the first attribute of the styleable set and defaults to 100
            // ms. recycle returns the TypedArray once it has been read.
            val attrArray = context.obtainStyledAttributes(attrs, StyleableIds.attrSetK,0,0)
            animDuration = attrArray.getInt(0, 100).toLong()
            attrArray.recycle()
        }
    }

    fun setAnimDuration(duration: Long) {
        animDuration = duration
    }

    fun setImageList(imageList: List<Int>) {
        this.imageList = imageList
    }

    // Fades the view out over half the duration, then loads the next frame.
    fun fadeOut(index: Int) {
        // Both the delay and the fade take half the duration, so with 400 ms the fade starts after
        // 200 ms and lasts 200 ms.
        animate().alpha(0f).setStartDelay(animDuration / 2)
            .withEndAction { preloadNextFrame(index.calculateNextIndex()) }
            .setDuration(animDuration / 2)
    }

    private fun preloadNextFrame(index: Int) {
        Glide.with(context)
            .load(imageList.getOrNull(index))
            .into(
                object : CustomViewTarget<MBFadeImageView, Drawable>(this){
                    override fun onLoadFailed(errorDrawable: Drawable?) = Unit
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        view.setImageDrawable(resource)
                        view.animate().alpha(1f).duration = animDuration / 2
                    }
                    override fun onResourceCleared(placeholder: Drawable?) = Unit
                }
            )
    }

    /**
     * Wraps back to the start, so with three images index 2 gives 0.
     */
    private fun Int.calculateNextIndex() =
        if (this + 1 >= imageList.size) 0 else this + 1

    private companion object {
        private const val NONE = 0
    }
}
