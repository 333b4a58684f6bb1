/*
 * Turns image-load outcomes into a pair emitted on a result sink: the bitmap with true on success,
 * or null with false on failure, so receivers check the flag before using the bitmap.
 */
package app.artwork;

import android.graphics.Bitmap;

import basics.ValuePair;

import imageload.ImageLoadListener;

import loaderror.LoadError;

import loadsource.LoadSource;

import loadtarget.LoadTarget;

import relay.ResultSink;

public final class ImageResultListener implements ImageLoadListener {
    public final ResultSink resultCallback;

    @Override
    public final void onLoadFailed(LoadError error) {
        // The load error is discarded; only the false flag tells receivers that the load failed.
        ValuePair result = new ValuePair(null, Boolean.FALSE);
        resultCallback.emit(result);
    }

    @Override
    public final void onResourceReady(Object resource, Object model, LoadTarget target, LoadSource dataSource, boolean isFirstResource) {
        Bitmap bitmap = (Bitmap) resource;
        ValuePair result = new ValuePair(bitmap, Boolean.TRUE);
        resultCallback.emit(result);
    }

    public ImageResultListener(ResultSink resultCallback) {
        this.resultCallback = resultCallback;
    }
}
