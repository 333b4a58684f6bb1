/*
 * RecyclerView adapter that shows each AIArtworkProcessCheckContentModel in items as a zoomable
 * image or as a video page. onCreateViewHolder inflates the item layout and finds each required
 * child view. It wraps them in a MediaItemBinding held by an ExpandImageViewHolder.
 * onBindViewHolder branches on the model's type. A video item gets a Glide thumbnail and a newly
 * built ExoPlayer, wired to ExpandPageListener and to two ExpandImageClickListener instances. Any
 * other item loads its content into the image view through Glide, with an ImageLoadFailureListener
 * that hides the progress view. Only one ExoPlayer is kept in player, so each video bind releases
 * the player built for the previous video bind.
 */
package expand.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import app.collections.ArrayUtils;

import app.databinding.MediaItemBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.d_2;
import com.bumptech.glide.RequestManager;
import kotlin.jvm.internal.Intrinsics;
import com.brabebex.ai.art.generator.R;
import com.brabebex.ai.art.generator.models.response.create.AIArtworkProcessCheckContentModel;
import com.brabebex.ai.art.generator.utils.enums.MivoViaProcessCheckType;
import com.jsibbold.zoomage.ZoomageView;

import java.io.File;
import java.util.List;

import androidx.media3.common.MediaItem;

import androidx.media3.exoplayer.ExoPlayer;

public final class ExpandImageAdapter extends RecyclerView.Adapter {
    /**
     * Used for Glide requests and to build players. When it is null, video binding builds no
     * player and skips every player step.
     */
    public Context context;
    /**
     * Read by position in onBindViewHolder. A null entry has no type, so it binds through the
     * image branch.
     */
    public List items;
    /**
     * When true, image content is treated as a file path and loaded as a File. If that file does
     * not exist, the load model is null.
     */
    public boolean useLocalFiles;
    /**
     * The one player shared by all video items. Each video bind releases it and replaces it.
     */
    public ExoPlayer player;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * Uses the holder's adapter rather than this. It is the same adapter when the holder came from
     * this adapter's onCreateViewHolder.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder i1_2Var, int n) {
        ExpandImageViewHolder imageHolder = (ExpandImageViewHolder)i1_2Var;
        Intrinsics.checkNotNullParameter(imageHolder, "holder");
        AIArtworkProcessCheckContentModel processCheckModel = (AIArtworkProcessCheckContentModel)this.items.get(n);
        ExoPlayer createdPlayer = null;
        Object createdPlayerRef = null;
        // A null model gives a null type, which sends the item to the image branch.
        MivoViaProcessCheckType type = processCheckModel != null ? processCheckModel.getType() : null;
        MivoViaProcessCheckType video = MivoViaProcessCheckType.video;
        // Both start as the empty string and are replaced by the model's content when that content
        // is non-null.
        String contentUrl = "";
        Object loadModel = contentUrl;
        ExpandImageAdapter expandImage = imageHolder.adapter;
        MediaItemBinding binding = imageHolder.binding;
        if (type == video) {
            binding.image.setVisibility(View.GONE);
            PlayerView playerView = binding.video;
            playerView.setVisibility(View.VISIBLE);
            View playButton = binding.playButton;
            playButton.setVisibility(View.VISIBLE);
            RequestManager requestMgr = Glide.with(expandImage.context);
            String thumbnailUrl;
            // A missing model or null content loads the thumbnail from the empty string.
            if (processCheckModel == null || (thumbnailUrl = processCheckModel.getContent()) == null) {
                thumbnailUrl = "";
            }
            requestMgr.load(thumbnailUrl).listener(new DrawableLoadListener(0)).into(binding.thumbnail);
            // The built-in controls are off. Play and pause go only through the click listeners
            // set at the end of this branch.
            playerView.setControllerAutoShow(false);
            playerView.setUseController(false);
            playerView.setResizeMode(3);
            // The item that was bound earlier keeps this released player in its PlayerView.
            // ExpandImageClickListener detects that mismatch and rebinds that item before playing.
            ExoPlayer videoPlayer = expandImage.player;
            if (videoPlayer != null) {
                videoPlayer.release();
            }
            Context adapterContext = expandImage.context;
            if (adapterContext != null) {
                createdPlayer = new ExoPlayer.Builder(adapterContext).build();
                createdPlayerRef = createdPlayer;
            }
            // Assigned even when null. With a null context, the null checks below skip every later
            // player step.
            expandImage.player = createdPlayer;
            if (createdPlayerRef != null) {
                // Keeps the new player from starting until the play button sets playWhenReady.
                createdPlayer.pause();
            }
            ExoPlayer nexPlayer = expandImage.player;
            if (nexPlayer != null) {
                nexPlayer.setRepeatMode(0);
            }
            playerView.setPlayer(expandImage.player);
            ExoPlayer videoPlayerController = expandImage.player;
            if (videoPlayerController != null) {
                // processCheckModel is non-null here, because a null model never has the video
                // type.
                String content = processCheckModel.getContent();
                if (content != null) {
                    contentUrl = content;
                    loadModel = contentUrl;
                }
                MediaItem mediaItem = MediaItem.fromUri(contentUrl);
                videoPlayerController.setMediaItem(mediaItem);
            }
            ExoPlayer communityVideoPlayer = expandImage.player;
            if (communityVideoPlayer != null) {
                // Mode 0 hides this holder's progress view once the player is ready. When playback
                // ends, it posts a delayed runnable for this adapter and holder.
                ExpandPageListener pageListener = new ExpandPageListener(expandImage, imageHolder, 0);
                communityVideoPlayer.addListener(pageListener);
            }
            ExoPlayer preparedPlayer = expandImage.player;
            if (preparedPlayer != null) {
                // prepare comes after the media item and listener are set, so the listener sees
                // the state changes it causes.
                preparedPlayer.prepare();
            }
            // Mode 0 on the play button starts playback. Mode 1 on the player view pauses it and
            // shows the play button again.
            ArrayUtils.setClickListener(playButton, new ExpandImageClickListener(expandImage, imageHolder, 0));
            ArrayUtils.setClickListener(playerView, new ExpandImageClickListener(expandImage, imageHolder, 1));
        } else {
            binding.image.setVisibility(View.VISIBLE);
            binding.video.setVisibility(View.GONE);
            binding.playButton.setVisibility(View.GONE);
            RequestManager requestManager = Glide.with(expandImage.context);
            if (expandImage.useLocalFiles) {
                if (processCheckModel != null) {
                    String content = processCheckModel.getContent();
                    if (content != null) {
                        contentUrl = content;
                        loadModel = contentUrl;
                    }
                }
                // With no content, the path is the empty string.
                File file = new File(contentUrl);
                // A path that does not exist reaches Glide as a null model.
                loadModel = file.exists() ? file : null;
            } else if (processCheckModel != null) {
                String content = processCheckModel.getContent();
                if (content != null) {
                    loadModel = content;
                }
            }
            // Mode 0 hides this holder's progress view whether the load succeeds or fails.
            ImageLoadFailureListener failureListener = new ImageLoadFailureListener(0, (Object)imageHolder);
            requestManager.as(Drawable.class).load(loadModel).listener(failureListener).into(binding.image);
        }
    }

    /**
     * Inflates layout_expand_item and looks up the children one at a time. missingId always holds
     * the ID being looked up, so the exception names the first child that is absent.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_expand_item, viewGroup, false);
        int missingId = R.id.ivExpandImageItemImage;
        ZoomageView zoomageView = (ZoomageView)d_2.f(R.id.ivExpandImageItemImage, view);
        if (zoomageView != null) {
            missingId = R.id.ivExpandImageItemVideoThumbnail;
            ImageView imageView = (ImageView)d_2.f(R.id.ivExpandImageItemVideoThumbnail, view);
            if (imageView != null) {
                missingId = R.id.lavExpandImageItemProgress;
                LottieAnimationView progressView = (LottieAnimationView)d_2.f(R.id.lavExpandImageItemProgress, view);
                if (progressView != null) {
                    missingId = R.id.rlExpandImageItemVideoPlay;
                    RelativeLayout relativeLayout = (RelativeLayout)d_2.f(R.id.rlExpandImageItemVideoPlay, view);
                    if (relativeLayout != null) {
                        missingId = R.id.vvExpandImageItemVideo;
                        PlayerView playerView = (PlayerView)d_2.f(R.id.vvExpandImageItemVideo, view);
                        if (playerView != null) {
                            MediaItemBinding itemBinding = new MediaItemBinding((ConstraintLayout)view, zoomageView, imageView, progressView, relativeLayout, playerView, 1);
                            return new ExpandImageViewHolder(this, itemBinding);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null. For example, a missing thumbnail leaves
        // missingId at ivExpandImageItemVideoThumbnail.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
