/*
 * Glide listener that hides a progress view once an image load finishes, whether it succeeds or
 * fails. The mode picks the owner type held in target. Mode 0 is an ExpandImageViewHolder. Mode 1
 * is a ChangeImageFragment whose binding is a ChangeImageBinding. Any other mode is an
 * ArtworkViewHolder. Both callbacks return false, so Glide still sets the resource or error
 * drawable itself.
 */
package expand.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import app.base.BaseBindingFragment;

import app.databinding.ChangeImageBinding;

import artwork.detail.ArtworkViewHolder;

import com.brabebex.ai.art.generator.views.fragment.home.zenraZo.promt.changeImage.ChangeImageFragment;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ImageLoadFailureListener implements RequestListener {
    public final int mode;
    /**
     * Cast to the mode's owner type on every callback, so a mismatch throws ClassCastException.
     */
    public final Object target;

    public ImageLoadFailureListener(int i, Object model) {
        this.mode = i;
        this.target = model;
    }

    /**
     * Always returns false. All three cases hide the owner's progress view.
     */
    public final boolean hideProgress() {
        int i;
        Object model;
        i = this.mode;
        model = this.target;
        switch (i) {
            case 0:
                ((ExpandImageViewHolder)model).binding.progress.setVisibility(View.GONE);
                break;
            case 1:
                BaseBindingFragment changeImageFragment = (ChangeImageFragment)model;
                int defaultState = ChangeImageFragment.DEFAULT_STATE;
                ((ChangeImageBinding)changeImageFragment.getBinding()).progress.setVisibility(View.GONE);
                break;
            default:
                ((ArtworkViewHolder)model).binding.progress.setVisibility(View.GONE);
                break;
        }
        return false;
    }

    /**
     * Every mode casts the resource to Drawable before hiding the progress view. A request loaded
     * as another type throws here.
     */
    @Override
    public final boolean onResourceReady(Object resource, Object model, Target loadTarget, DataSource dataSource, boolean isFirstResource) {
        int i = this.mode;
        switch (i) {
            case 0: {
                Drawable drawable = (Drawable)resource;
                return hideProgress();
            }
            case 1: {
                Drawable drawable = (Drawable)resource;
                return hideProgress();
            }
            default: {
                Drawable drawable = (Drawable)resource;
                return hideProgress();
            }
        }
    }

    /**
     * Failures take the same path as successes, so the progress view is hidden after a failed load
     * too.
     */
    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
        return hideProgress();
    }
}
