/*
 * Glide request listener that never handles a load itself. Both callbacks return false, so Glide
 * goes on to set the loaded resource or error on the target.
 */
package expand.adapter;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class DrawableLoadListener implements RequestListener {

    /**
     * Chooses the branch in onResourceReady. Each branch casts the resource to Drawable and
     * returns false.
     */
    public final int mode;

    public DrawableLoadListener(int i) {
        this.mode = i;
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        switch (this.mode) {
            case 0: {
                // The cast throws ClassCastException if the request loaded something other than a
                // Drawable.
                Drawable drawable = (Drawable)resource;
                return false;
            }
            default: {
                Drawable drawable = (Drawable)resource;
                return false;
            }
        }
    }
}
