// Stand-in for TouchImageView (com.ortiz.touchview), the zoomable image the crop view pans: an
// ImageView that keeps a zoom and a focus point and reports the part of the image they show.
package com.ortiz.touchview;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class TouchImageView extends ImageView {
    private float zoom = 1f;
    private float focusX = 0.5f;
    private float focusY = 0.5f;
    private OnTouchCoordinatesListener touchCoordinatesListener;

    public TouchImageView(Context context) {
        super(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnTouchCoordinatesListener(OnTouchCoordinatesListener listener) {
        this.touchCoordinatesListener = listener;
    }

    /** Zooms to scale (1 = the whole view filled) around the focus point, given in fractions of the image. */
    public void setZoom(float scale, float focusX, float focusY, ImageView.ScaleType scaleType) {
        this.zoom = Math.max(1f, scale);
        this.focusX = focusX;
        this.focusY = focusY;
        setScaleType(scaleType);
        invalidate();
    }

    public float getCurrentZoom() {
        return zoom;
    }

    /**
     * The part of the image on screen, in fractions of the image (0..1 on each side): what the
     * view's centre-cropped frame shows at the current zoom around the focus point. Null while
     * there is no image.
     */
    public RectF getZoomedRect() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return null;
        }
        float dw = drawable.getIntrinsicWidth();
        float dh = drawable.getIntrinsicHeight();
        float vw = getWidth();
        float vh = getHeight();
        float fracW = 1f;
        float fracH = 1f;
        if (dw > 0 && dh > 0 && vw > 0 && vh > 0) {
            float scale = Math.max(vw / dw, vh / dh);
            fracW = Math.min(1f, vw / (dw * scale));
            fracH = Math.min(1f, vh / (dh * scale));
        }
        fracW /= zoom;
        fracH /= zoom;
        float left = clamp(focusX - fracW / 2f, 0f, 1f - fracW);
        float top = clamp(focusY - fracH / 2f, 0f, 1f - fracH);
        return new RectF(left, top, left + fracW, top + fracH);
    }

    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}
