/*
 * Receives a (bitmap, loaded) pair and completes the emitter. When loaded with a non-null bitmap,
 * it first stores that bitmap on the MBCropImageView and shows it in the view's touch image view.
 */
package app.ui2;

import android.graphics.Bitmap;

import com.brabebex.ai.art.generator.base.customviews.MBCropImageView;
import com.ortiz.touchview.TouchImageView;

import io.reactivex.rxjava3.core.CompletableEmitter;
import kotlin.Pair;
import reactive.ValueConsumer;

public final class BitmapLoadConsumer implements ValueConsumer {
    public final MBCropImageView cropView;
    public final CompletableEmitter callback;

public BitmapLoadConsumer(MBCropImageView viewRef, CompletableEmitter callback) {
    this.cropView = viewRef;
    this.callback = callback;
}

    @Override
    public final void accept(Object value) {
        Pair imagePair = (Pair)value;
        // The second element is unboxed, so it must be a non-null Boolean.
        boolean imageLoaded = (Boolean) imagePair.getSecond();
        CompletableEmitter callback = this.callback;
        // Every path ends in onComplete; only a loaded, non-null bitmap changes the view.
        if (imageLoaded) {
            if (imagePair.getFirst() == null) {
                callback.onComplete();
            } else {
                Bitmap bitmap = (Bitmap)imagePair.getFirst();
                MBCropImageView view = this.cropView;
                // Stored on the view first, so CropResultProvider later crops this same bitmap.
                view.cropBitmap = bitmap;
                TouchImageView imageView = view.cropImageView;
                if (imageView != null) {
                    imageView.setImageBitmap(bitmap);
                }
                callback.onComplete();
            }
        } else {
            callback.onComplete();
        }
    }
}
