package artwork.detail

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import app.reactive.EventRelay
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.brabebex.ai.art.generator.R

/**
 * Glide listener of the detail screens' bitmap loads (save and share): hands the loaded bitmap on
 * through [relay] on the main thread, with the app's watermark drawn in the bottom-right corner
 * while [isWatermark] is on. A failed load posts nothing, so nothing is saved or shared.
 */
class ImageLoadListener(
    private val isWatermark: Boolean,
    private val context: Context,
    private val relay: EventRelay<Bitmap>
) : RequestListener<Bitmap> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>,
        isFirstResource: Boolean
    ): Boolean {
        e?.printStackTrace()
        return false
    }

    override fun onResourceReady(
        resource: Bitmap,
        model: Any,
        target: Target<Bitmap>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        val bitmap = if (isWatermark) withWatermark(resource) else resource
        Handler(Looper.getMainLooper()).post { relay.post(bitmap) }
        return false
    }

    /** A copy of the bitmap with the watermark a quarter of its width wide. */
    private fun withWatermark(source: Bitmap): Bitmap {
        val result = source.copy(Bitmap.Config.ARGB_8888, true)
        val mark = BitmapFactory.decodeResource(context.resources, R.drawable.ic_artwork_detail_watermark)
            ?: return result
        val width = result.width / 4
        val height = width * mark.height / mark.width.coerceAtLeast(1)
        val margin = result.width / 40
        val dst = Rect(result.width - width - margin, result.height - height - margin,
            result.width - margin, result.height - margin)
        Canvas(result).drawBitmap(mark, null, dst, Paint(Paint.FILTER_BITMAP_FLAG))
        return result
    }
}
