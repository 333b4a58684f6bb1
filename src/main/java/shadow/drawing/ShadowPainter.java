/*
 * Holds reusable paints, a scratch path, and gradient color and stop arrays for drawing shadows.
 */
package shadow.drawing;

import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowPainter {
    /**
     * The static arrays are shared by all instances; the color arrays start zero-filled, while the
     * position arrays fix the gradient stops.
     */
    public static final int[] shadowColors = new int[3];
    public static final float[] shadowPositions = {0.0f, 0.5f, 1.0f};
    public static final int[] spotColors = new int[4];
    public static final float[] spotPositions = {0.0f, 0.0f, 0.5f, 1.0f};
    public final Path scratchPath = new Path();
    public final Paint transparentPaint = new Paint();
    public final Paint shadowPaint = new Paint();
    /**
     * Each color keeps the same base color and replaces only its alpha, with 68, 20 and 0 out of
     * 255, so the shadow fades from start to fully transparent.
     */
    public int shadowStartColor = ColorUtils.setAlphaComponent(-16777216, 68);
    public int shadowMiddleColor = ColorUtils.setAlphaComponent(-16777216, 20);
    public int shadowEndColor = ColorUtils.setAlphaComponent(-16777216, 0);
    public final Paint blurPaint;
    public final Paint blurPaintCopy;

    public ShadowPainter() {
        shadowPaint.setColor(shadowStartColor);
        transparentPaint.setColor(0);
        // Flag 4 is Paint.DITHER_FLAG; the copy constructor gives blurPaintCopy the same settings
        // as blurPaint in a separate object.
        this.blurPaint = new Paint(4);
        blurPaint.setStyle(Paint.Style.FILL);
        this.blurPaintCopy = new Paint(blurPaint);
    }
}
