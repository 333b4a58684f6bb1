package expand.adapter;

import android.graphics.drawable.Drawable;

import imageerror.LoadException;

import imageload.LoadListener;

import imagesource.LoadSource;

import imagetarget.LoadTarget;

/**
 * ExpandImageAdapter attaches this with mode 0 to the video thumbnail load. Neither callback does
 * anything with mode.
 */
public final class DrawableLoadListener implements LoadListener {

    public final int mode;

    public DrawableLoadListener(int i) {
        this.mode = i;
    }

    @Override
    public final void onLoadFailed(LoadException exception) {
    }

    @Override
    public final void onResourceReady(Object resource, Object model, LoadTarget target, LoadSource dataSource, boolean isFirstResource) {
        switch (this.mode) {
            case 0: {
                // The cast throws ClassCastException if the loaded resource is not a Drawable.
                Drawable drawable = (Drawable)resource;
                return;
            }
            default: {
                Drawable drawable = (Drawable)resource;
                return;
            }
        }
    }
}
