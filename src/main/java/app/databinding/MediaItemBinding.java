/*
 * Binds one page of the expand dialog. It holds a ConstraintLayout root with a zoomable
 * ZoomageView, a thumbnail image, a Lottie progress animation, a play button container and a
 * Media3 PlayerView. bind finds the five children by id and returns the binding only when all are
 * present. Otherwise it throws naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.brabebex.ai.art.generator.R;
import com.jsibbold.zoomage.ZoomageView;

/**
 * View binding of layout_expand_item, one page of the expand dialog.
 */
public final class MediaItemBinding implements ViewBinding {
    /**
     * The public field that getRoot() returns. No separate private copy of the root is kept.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ZoomageView image;
    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final LottieAnimationView progress;
    /**
     * Typed as a RelativeLayout container found under rlExpandImageItemVideoPlay, not as an
     * ImageView.
     */
    @NonNull
    public final RelativeLayout playButton;
    @NonNull
    public final PlayerView video;

    /** kind is the layout variant the shared holder code passes; it is not used. */
    public MediaItemBinding(@NonNull ConstraintLayout root, @NonNull ZoomageView image, @NonNull ImageView thumbnail, @NonNull LottieAnimationView progress, @NonNull RelativeLayout playButton, @NonNull PlayerView video, int kind) {
        this.root = root;
        this.image = image;
        this.thumbnail = thumbnail;
        this.progress = progress;
        this.playButton = playButton;
        this.video = video;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static MediaItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MediaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only lends layout params. The attach below needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_expand_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MediaItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run image, thumbnail, progress, play button, then video. The first absent view
        // leaves its id in id for the exception after the block.
        missingId: {
            id = R.id.ivExpandImageItemImage;
            ZoomageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.ivExpandImageItemVideoThumbnail;
            ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
            if (thumbnail == null) {
                break missingId;
            }
            id = R.id.lavExpandImageItemProgress;
            LottieAnimationView progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }
            id = R.id.rlExpandImageItemVideoPlay;
            RelativeLayout playButton = ViewBindings.findChildViewById(rootView, id);
            if (playButton == null) {
                break missingId;
            }
            id = R.id.vvExpandImageItemVideo;
            PlayerView video = ViewBindings.findChildViewById(rootView, id);
            if (video == null) {
                break missingId;
            }
            // Passes 0 for kind, which the constructor does not store. The cast requires a
            // ConstraintLayout root.
            return new MediaItemBinding((ConstraintLayout) rootView, image, thumbnail, progress, playButton, video, 0);
        }
        // Builds the same message text as the other bindings, using + instead of concat.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
