/*
 * Holds one page's views: a zoomable image, a video thumbnail, a Lottie progress view, a play
 * overlay and a Media3 PlayerView. inflate always inflates unattached, adds the root to the parent
 * itself only when asked, and then calls bind. bind looks up each child by id in a fixed order and
 * throws at the first one missing.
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
 * View binding of layout_artwork_detail_item, one page of the artwork detail pager.
 */
public final class ArtworkDetailItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ZoomageView image;
    @NonNull
    public final ImageView videoThumbnail;
    @NonNull
    public final LottieAnimationView progress;
    @NonNull
    public final RelativeLayout videoPlay;
    @NonNull
    public final PlayerView video;

    /** kind is the layout variant the shared holder code passes; it is not used. */
    public ArtworkDetailItemBinding(@NonNull ConstraintLayout root, @NonNull ZoomageView image, @NonNull ImageView videoThumbnail, @NonNull LottieAnimationView progress, @NonNull RelativeLayout videoPlay, @NonNull PlayerView video, int kind) {
        // Stores the views as given, with no null checks; @NonNull is only an annotation.
        this.root = root;
        this.image = image;
        this.videoThumbnail = videoThumbnail;
        this.progress = progress;
        this.videoPlay = videoPlay;
        this.video = video;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ArtworkDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent here, so the root's XML layout params are not resolved against one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ArtworkDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached returns the layout root itself, which bind needs.
        View root = inflater.inflate(R.layout.layout_artwork_detail_item, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ArtworkDetailItemBinding bind(@NonNull View rootView) {
        // id always holds the lookup in progress, so after a break it names the missing view.
        int id;
        missingId: {
            id = R.id.ivArtworkDetailItemImage;
            // findChildViewById searches the views below rootView and returns null when none has
            // the id.
            ZoomageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.ivArtworkDetailItemVideoThumbnail;
            ImageView videoThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (videoThumbnail == null) {
                break missingId;
            }
            id = R.id.lavArtworkDetailItemProgress;
            LottieAnimationView progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }
            id = R.id.rlArtworkDetailItemVideoPlay;
            RelativeLayout videoPlay = ViewBindings.findChildViewById(rootView, id);
            if (videoPlay == null) {
                break missingId;
            }
            id = R.id.vvArtworkDetailItemVideo;
            PlayerView video = ViewBindings.findChildViewById(rootView, id);
            if (video == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout, so another root type throws
            // ClassCastException; kind is passed as 0.
            return new ArtworkDetailItemBinding((ConstraintLayout) rootView, image, videoThumbnail, progress, videoPlay, video, 0);
        }
        // getResourceName gives the package:id/name form, so the message names the exact missing
        // id.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
