/*
 * Wraps a zoomable TouchImageView, inflated from a crop layout and set to center-crop, inside a
 * RelativeLayout, and sends its touch-coordinate events to a CropImageHolder. Callers restore zoom
 * and focus from CropData, shrink bitmaps to a square working size, write a bitmap to a cached
 * JPEG exposed through FileProvider, and cut a bitmap to a fractional rectangle with cropToRect.
 * dispatchZoomedRect reads the current zoomed rectangle and launches a TaskScope built from two
 * dispatch lambdas. The working size comes from a stored preference (1024 or 576), and
 * setScaleSize can replace it; scaleToFitBounds reads it at call time.
 */
package com.brabebex.ai.art.generator.base.customviews

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.FileProvider
import renraria.ArtworkDialogShowListener
import app.ui2.CropImageHolder
import app.ui2.DispatchLambda
import app.ui2.DispatchLambda2
import com.brabebex.ai.art.generator.R
import com.brabebex.ai.art.generator.models.adapterModels.CropData
import com.brabebex.ai.art.generator.utils.enums.PreferencesKeys
import com.ortiz.touchview.TouchImageView
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import app.handlers.StyleableIds
import app.artwork.LocalStorage
import app.coroutines.TaskScope

class MBCropImageView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs, 0) {

    // Larger working size when big input images are enabled
    private var scaleSize = if (checkNotNull(
            LocalStorage.preferences?.getBoolean(PreferencesKeys.BigInputImage.key, true)
        )) 1024 else 576

    @JvmField var cropBitmap: Bitmap? = null

    /**
     * Assigned once in init; it is null if the layout lacks that id, so every use goes through a
     * safe call.
     */
    @JvmField val cropImageView: TouchImageView?

    init {
        // Because the root is this view, inflate returns this view, so the clickable and focusable
        // flags apply to the crop view itself.
        val layout = View.inflate(context, R.layout.layout_crop_image_view, this)
        layout.isClickable = true
        layout.isFocusable = true

        val lyCropImageView = layout.findViewById<RelativeLayout>(R.id.lyCropImageView)

        cropImageView = layout.findViewById(R.id.tivCropImageView)
        cropImageView?.scaleType = ImageView.ScaleType.CENTER_CROP

        if (attrs != null) {
            val a =
                context.obtainStyledAttributes(attrs, StyleableIds.emptyAttrs, 0, 0)
            a.recycle()
        }

        cropImageView?.setOnTouchCoordinatesListener(CropImageHolder(this))

    }

    @Throws(IOException::class)
    fun saveBitmapToUri(bitmap: Bitmap?): Uri {
        val tmpFile = File.createTempFile("tmp_image_file", ".jpg", context?.cacheDir)
        tmpFile.createNewFile()
        tmpFile.deleteOnExit()
        // use closes the stream after compressing. The Uri's authority is the package name, and a
        // null bitmap still yields a Uri to an empty file.
        return FileOutputStream(tmpFile).use {
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, it)
            FileProvider.getUriForFile(context, context.packageName, tmpFile)
        }
    }
    /**
     * If either side exceeds scaleSize, the bitmap becomes a scaleSize square and its aspect ratio
     * is lost; with 1024, a 2048×1024 image becomes 1024×1024. A null bitmap falls back to
     * scaleSize, which is not greater, so null is returned.
     */
    fun scaleToFitBounds(bitmap: Bitmap?): Bitmap? {
        return if((bitmap?.height  ?: scaleSize) > scaleSize || (bitmap?.width ?: scaleSize) > scaleSize){
            bitmap?.let { Bitmap.createScaledBitmap(it, scaleSize, scaleSize, false) }
        } else {
            bitmap
        }
    }

    // The callback is accepted but not stored
    fun setChangeImageCropCallback(callback: ArtworkDialogShowListener) {
    }

    fun setImageResource(int: Int) {
        cropImageView?.setImageResource(int)
    }

    fun setCropData(cropData: CropData){
        // Missing values default to no zoom (1) and a centred focus point (0.5, 0.5).
        cropImageView?.setZoom((cropData.zoom ?: 1f),(cropData.pointX ?: 0.5f),(cropData.pointY ?: 0.5f),ImageView.ScaleType.CENTER_CROP)
    }

    fun setScaleSize(scale: Int) {
        this.scaleSize = scale
    }

    companion object {

        const val ZERO_INT = 0

        /**
         * r is given as fractions of the bitmap. For a 1000×800 bitmap and r = (0.1, 0.2, 0.6,
         * 0.7), the output is 500×400 and the source is shifted by (-100, -160). The black fill
         * stays visible wherever r extends past the source.
         */
        @JvmStatic fun cropToRect(bitmap: Bitmap, r: RectF): Bitmap {

            val b = Bitmap.createBitmap((r.width()*bitmap.width).toInt(), (r.height()*bitmap.height).toInt(), Bitmap.Config.ARGB_8888)

            val c = Canvas(b)

            val p = Paint(Paint.FILTER_BITMAP_FLAG)

            p.color = Color.BLACK

            c.drawRect(RectF(ZERO_INT.toFloat(), ZERO_INT.toFloat(), r.width()*bitmap.width,  r.height()*bitmap.height), p)

            val matrix = Matrix()
            matrix.postTranslate(-r.left*bitmap.width, -r.top*bitmap.height)

            c.drawBitmap(bitmap, matrix, p)

            return b
        }

        fun MBCropImageView.dispatchZoomedRect() {
            cropImageView?.getZoomedRect()?.let {
                TaskScope(DispatchLambda(this, 0, it), DispatchLambda2(this, 0, it)).launch()
            }
        }

    }



}
