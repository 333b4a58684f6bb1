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
import androidx.recyclerview.widget.g0_2;
import androidx.recyclerview.widget.i1_2;

import app.collections.ArrayUtils;

import app.databinding.MediaItemBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.b_2;
import com.bumptech.glide.d_2;
import com.bumptech.glide.p_2;
import com.google.android.gms.internal.play_billing.s_2;
import com.brabebex.ai.art.generator.R;
import com.brabebex.ai.art.generator.models.response.create.AIArtworkProcessCheckContentModel;
import com.brabebex.ai.art.generator.utils.enums.MivoViaProcessCheckType;
import com.jsibbold.zoomage.ZoomageView;

import java.io.File;
import java.util.List;

import media.MediaEntry;
import media.MediaPlayerBase;

import player.PlayerBuilder;
import player.PlayerHandle;
import player.VideoPlayerController;

/**
 * Shows each item either as a video with its own player view or as a zoomable image. The adapter
 * owns at most one player at a time.
 */
public final class ExpandImageAdapter extends g0_2 {
    public Context context;
    public List items;
    public boolean useLocalFiles;
    public PlayerHandle player;

    @Override
    public final int getItemCount() {
        // items must be set before the list queries it.
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(i1_2 i1_2Var, int n) {
        ExpandImageViewHolder imageHolder = (ExpandImageViewHolder)i1_2Var;
        s_2.B(imageHolder, "holder");
        // An item may be null. A null item has no type, so it takes the image branch.
        AIArtworkProcessCheckContentModel processCheckModel = (AIArtworkProcessCheckContentModel)this.items.get(n);
        VideoPlayerController createdPlayer = null;
        Object createdPlayerRef = null;
        MivoViaProcessCheckType type = processCheckModel != null ? processCheckModel.getType() : null;
        MivoViaProcessCheckType video = MivoViaProcessCheckType.video;
        String contentUrl = "";
        Object loadModel = contentUrl;
        ExpandImageAdapter expandImage = imageHolder.adapter;
        MediaItemBinding binding = imageHolder.binding;
        if (type == video) {
            binding.image.setVisibility(8);
            PlayerView playerView = binding.video;
            playerView.setVisibility(0);
            View playButton = binding.playButton;
            playButton.setVisibility(0);
            p_2 requestMgr = b_2.e(expandImage.context);
            String thumbnailUrl;
            // The thumbnail is loaded from the same content string as the video. Missing content
            // becomes an empty string.
            if (processCheckModel == null || (thumbnailUrl = processCheckModel.getContent()) == null) {
                thumbnailUrl = "";
            }
            requestMgr.o(thumbnailUrl).C(new DrawableLoadListener(0)).A(binding.thumbnail);
            playerView.setControllerAutoShow(false);
            playerView.setUseController(false);
            playerView.setResizeMode(3);
            PlayerHandle videoPlayer = expandImage.player;
            // The previous player is released before a new one is built. Binding a video item
            // therefore replaces the player used by any earlier video bind.
            if (videoPlayer != null) {
                ((VideoPlayerController)videoPlayer).release();
            }
            Context adapterContext = expandImage.context;
            // With no context, the player stays null and every later player step is skipped.
            if (adapterContext != null) {
                createdPlayer = new PlayerBuilder(adapterContext).build();
                createdPlayerRef = createdPlayer;
            }
            expandImage.player = createdPlayer;
            if (createdPlayerRef != null) {
                createdPlayer.initialize();
            }
            PlayerHandle nexPlayer = expandImage.player;
            if (nexPlayer != null) {
                ((VideoPlayerController)nexPlayer).setRepeatMode(0);
            }
            playerView.setPlayer(expandImage.player);
            PlayerHandle videoPlayerController = expandImage.player;
            if (videoPlayerController != null) {
                // processCheckModel cannot be null here, because type is only video when the model
                // is non-null.
                String content = processCheckModel.getContent();
                if (content != null) {
                    contentUrl = content;
                    loadModel = contentUrl;
                }
                MediaEntry mediaItem = MediaEntry.fromUri(contentUrl);
                ((MediaPlayerBase)videoPlayerController).setMediaItem(mediaItem);
            }
            PlayerHandle communityVideoPlayer = expandImage.player;
            if (communityVideoPlayer != null) {
                // A fresh listener is added to the player built in this bind. Replacing the player
                // each bind keeps listeners from piling up on one instance.
                ExpandPageListener pageListener = new ExpandPageListener(expandImage, imageHolder, 0);
                ((VideoPlayerController)communityVideoPlayer).listeners.add(pageListener);
            }
            PlayerHandle preparedPlayer = expandImage.player;
            // Prepared only after the media item and the listener are in place, so the listener
            // sees the ready and ended states.
            if (preparedPlayer != null) {
                ((VideoPlayerController)preparedPlayer).prepare();
            }
            // The play button starts playback, and tapping the video pauses it.
            ArrayUtils.setClickListener(playButton, new ExpandImageClickListener(expandImage, imageHolder, 0));
            ArrayUtils.setClickListener(playerView, new ExpandImageClickListener(expandImage, imageHolder, 1));
        } else {
            binding.image.setVisibility(0);
            binding.video.setVisibility(8);
            binding.playButton.setVisibility(8);
            p_2 requestManager = b_2.e(expandImage.context);
            // Content is treated as a local path. If no file exists there, the model passed to the
            // loader is null.
            if (expandImage.useLocalFiles) {
                if (processCheckModel != null) {
                    String content = processCheckModel.getContent();
                    if (content != null) {
                        contentUrl = content;
                        loadModel = contentUrl;
                    }
                }
                File file = new File(contentUrl);
                loadModel = file.exists() ? file : null;
            } else if (processCheckModel != null) {
                String content = processCheckModel.getContent();
                if (content != null) {
                    loadModel = content;
                }
            }
            ImageLoadFailureListener failureListener = new ImageLoadFailureListener(0, (Object)imageHolder);
            // This listener hides the progress view only when the image loads.
            requestManager.a(Drawable.class).E(loadModel).C(failureListener).A(binding.image);
        }
    }

    @Override
    public final i1_2 onCreateViewHolder(ViewGroup viewGroup, int n) {
        s_2.B(viewGroup, "parent");
        // Not attached to the parent, because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_expand_item, viewGroup, false);
        // missingId always holds the id being looked up. A failed lookup therefore names the first
        // view the layout lacks.
        int missingId = R.id_2.ivExpandImageItemImage;
        ZoomageView zoomageView = (ZoomageView)d_2.f(R.id_2.ivExpandImageItemImage, view);
        if (zoomageView != null) {
            missingId = R.id_2.ivExpandImageItemVideoThumbnail;
            ImageView imageView = (ImageView)d_2.f(R.id_2.ivExpandImageItemVideoThumbnail, view);
            if (imageView != null) {
                missingId = R.id_2.lavExpandImageItemProgress;
                LottieAnimationView progressView = (LottieAnimationView)d_2.f(R.id_2.lavExpandImageItemProgress, view);
                if (progressView != null) {
                    missingId = R.id_2.rlExpandImageItemVideoPlay;
                    RelativeLayout relativeLayout = (RelativeLayout)d_2.f(R.id_2.rlExpandImageItemVideoPlay, view);
                    if (relativeLayout != null) {
                        missingId = R.id_2.vvExpandImageItemVideo;
                        PlayerView playerView = (PlayerView)d_2.f(R.id_2.vvExpandImageItemVideo, view);
                        if (playerView != null) {
                            MediaItemBinding itemBinding = new MediaItemBinding((ConstraintLayout)view, zoomageView, imageView, progressView, relativeLayout, playerView, 1);
                            return new ExpandImageViewHolder(this, itemBinding);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // Fails item creation whenever any of the five views is absent from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
