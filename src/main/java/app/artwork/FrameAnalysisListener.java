/*
 * Image-load listener that feeds a relay. A failure posts a ResultDispatchTask to the main thread
 * after 100 ms. A loaded bitmap is handed to a TaskScope together with a kind-0 ClickHandler over
 * the same relay.
 */
package app.artwork;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import app.coroutines.TaskScope;

import imageload.ImageLoadListener;

import loaderror.LoadError;

import loadsource.LoadSource;

import loadtarget.LoadTarget;

import app.reactive.EventRelay;

public final class FrameAnalysisListener implements ImageLoadListener {
    public final EventRelay resultCallback;


    @Override
    public final void onLoadFailed(LoadError error) {
        // ResultDispatchTask emits a (null, false) pair for every kind, so kind 1 here produces a
        // failure result.
        new Handler(Looper.getMainLooper()).postDelayed(new ResultDispatchTask(resultCallback, 1), 100L);
    }

    @Override
    public final void onResourceReady(Object resource, Object model, LoadTarget target, LoadSource dataSource, boolean isFirstResource) {
        final Bitmap bitmap = (Bitmap) resource;
        // Anything TaskScope passes to this kind-0 ClickHandler must be a ByteArrayInputStream,
        // because that branch casts its argument to one.
        new TaskScope(new androidx.activity.e_2(3, bitmap),
                new ClickHandler(resultCallback, 0)).launch();
    }

    public FrameAnalysisListener(EventRelay resultCallback) {
        this.resultCallback = resultCallback;
    }
}
