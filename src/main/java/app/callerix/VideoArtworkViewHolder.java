/*
 * Binds one video-capable artwork row for ArtworkAdapter. It sets the title and its colour, then
 * either shows a video thumbnail with a controller-less PlayerView and starts an autoplay
 * VideoPlayerTimer, or shows the still image and hides the player. The adapter's attach and detach
 * callbacks also write autoPlayTimer and read player, so these fields are state shared between the
 * two classes. A click on the row goes to an ArtworkClickListener of kind 0.
 */
package app.callerix;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import app.artwork.DarkModeColors;
import app.artwork.PlayerProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import kotlin.jvm.internal.Intrinsics;
import com.brabebex.ai.art.generator.R;
import com.brabebex.ai.art.generator.models.response.create.AIArtwork;
import com.brabebex.ai.art.generator.models.response.create.MivoViaPreview;

import app.base.BaseViewHolder;
import app.base.VideoPlayerTimer;

import app.collections.ArrayUtils;

import app.databinding.ListItemBinding;

public final class VideoArtworkViewHolder extends BaseViewHolder {
    public final ArtworkAdapter adapter;
    public final ListItemBinding binding;
    /**
     * Read by ArtworkAdapter on detach to stop playback; may be null.
     */
    public PlayerProvider player;
    /**
     * Last bound artwork, kept after bind returns.
     */
    public AIArtwork artwork;
    /**
     * Started on bind and again on attach; cancelled and cleared on detach.
     */
    public CountDownTimer autoPlayTimer;

    public VideoArtworkViewHolder(ArtworkAdapter adapter, ListItemBinding binding) {
        super(binding.root);
        ConstraintLayout root = binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public final void bind(int position, boolean isCurrent, Object object, Context context) {
        // A null artwork is allowed: the title, URLs and video all become null, and the image
        // branch below runs.
        AIArtwork artWork = (AIArtwork) object;
        this.artwork = artWork;
        ListItemBinding itemBinding = this.binding;
        String imageUrl = null;
        itemBinding.titleView.setText(artWork != null ? artWork.getTitle() : null);
        int titleColor = DarkModeColors.resolveDarkColor(context, R.color.primary, R.color.dark_primary);
        itemBinding.titleView.setTextColor(titleColor);
        MivoViaPreview preview;
        String video;
        if (artWork != null && (preview = artWork.getPreview()) != null) {
            video = preview.getVideo();
        } else {
            video = null;
        }
        View icon = itemBinding.icon;
        View footerView = itemBinding.footerView;
        // An empty video string counts as no video, the same as null.
        if (video != null && video.length() != 0) {
            RequestManager requestManager = Glide.with(context);
            if (artWork != null) {
                MivoViaPreview videoPreview = artWork.getPreview();
                if (videoPreview != null) {
                    // The thumbnail URL comes from getVideoThumb and stays null if the preview is
                    // missing.
                    imageUrl = videoPreview.getVideoThumb();
                }
            }
            ((RequestBuilder) requestManager.load(imageUrl).centerCrop()).into((ImageView) icon);
            PlayerView playerView = (PlayerView) footerView;
            playerView.setVisibility(View.VISIBLE);
            // Controls are turned off so the row plays as a preview with no playback UI.
            playerView.setControllerAutoShow(false);
            playerView.setUseController(false);
            // Stores a newly started timer in autoPlayTimer, the field the adapter cancels on
            // detach.
            this.autoPlayTimer = (new VideoPlayerTimer(this, 2)).start();
        } else {
            RequestManager requestManager = Glide.with(context);
            if (artWork != null) {
                MivoViaPreview imagePreview = artWork.getPreview();
                if (imagePreview != null) {
                    imageUrl = imagePreview.getImage();
                }
            }
            ((RequestBuilder) requestManager.load(imageUrl).centerCrop()).into((ImageView) icon);
            ((PlayerView) footerView).setVisibility(View.GONE);
        }

        ConstraintLayout root = itemBinding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        ArtworkAdapter artworkAdapter = this.adapter;
        // position is captured now, so the click reports the position from bind time.
        ArrayUtils.setOnClick(root, new ArtworkClickListener(artWork, artworkAdapter, this, position, context, 0));
    }
}
