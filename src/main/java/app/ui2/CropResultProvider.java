/*
 * Produces the cropped image Uri for an MBCropImageView. invoke takes the touch view's zoomed
 * rectangle and cuts that region from the view's stored cropBitmap. It then scales the result to
 * fit bounds, saves it and returns the saved Uri.
 */
package app.ui2;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.net.Uri;

import com.brabebex.ai.art.generator.base.customviews.MBCropImageView;
import com.ortiz.touchview.TouchImageView;

import kotlin.jvm.functions.Function0;

public final class CropResultProvider implements Function0 {
    public final MBCropImageView cropView;

    public CropResultProvider(MBCropImageView view) {
            cropView = view;
    }

    @Override
    public final Object invoke() {
            MBCropImageView cropImageView = cropView;
            int this_copy = MBCropImageView.ZERO_INT;
            Uri cropAndScaledImageUri = null;
            // An exception in cropping, scaling or saving yields null, the same as a missing image
            // view or zoomed rect, so callers get either a Uri or null.
            try {
                    TouchImageView imageView = cropImageView.cropImageView;
                    if (imageView != null) {
                            RectF croppedSmarRect = imageView.getZoomedRect();
                            if (croppedSmarRect != null) {
                                    Bitmap croppedBitmap = cropImageView.cropBitmap;
                                    // With no stored bitmap, null is passed on to scaling.
                                    croppedBitmap = croppedBitmap != null ? MBCropImageView.cropToRect(croppedBitmap, croppedSmarRect) : null;
                                    Bitmap scaledBitmap = cropImageView.scaleToFitBounds(croppedBitmap);
                                    cropAndScaledImageUri = cropImageView.saveBitmapToUri(scaledBitmap);
                            }
                    }
            } catch (Exception ignored) {
            }
            return cropAndScaledImageUri;
    }
}
