/*
 * Feeds a RecyclerView of artwork pages, each showing either a zoomable image or a video. All
 * video pages share one ExoPlayer held in the adapter's player field. Binding a video page
 * releases the previous player, builds a fresh one wired to that page's PlayerView, and prepares
 * it paused. Image pages load through Glide, either from the content string or, in local-file
 * mode, from a File built from it. The click handlers created during binding read the same field,
 * so only the most recently bound video page holds a live player.
 */
package artwork.detail;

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

import com.airbnb.lottie.LottieAnimationView;
import com.brabebex.ai.art.generator.R;
import com.brabebex.ai.art.generator.models.response.create.AIArtworkProcessCheckContentModel;
import com.brabebex.ai.art.generator.utils.enums.MivoViaProcessCheckType;
import com.jsibbold.zoomage.ZoomageView;

import app.collections.ArrayUtils;
import app.databinding.ArtworkDetailItemBinding;

import expand.adapter.DrawableLoadListener;
import expand.adapter.ExpandPageListener;
import expand.adapter.ImageLoadFailureListener;

import androidx.media3.common.MediaItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import androidx.media3.exoplayer.ExoPlayer;
import kotlin.jvm.internal.Intrinsics;

public final class ArtworkDetailAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * Shared across all video pages and replaced on every video bind. It is null until the first
     * one, and stays null when context is null.
     */
    public ExoPlayer player;
    public final List<AIArtworkProcessCheckContentModel> items;
    /**
     * When true, image content is loaded as a File built from the content string instead of as the
     * string itself.
     */
    public final boolean localFileMode;

    public ArtworkDetailAdapter(Context context, List list, boolean localFileMode) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.context = context;
        this.localFileMode = localFileMode;
        this.items = list;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        RecyclerView.ViewHolder holder = viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        ArtworkViewHolder artworkViewHolder = (ArtworkViewHolder) holder;
        AIArtworkProcessCheckContentModel models = this.items.get(i);
        ArtworkDetailItemBinding binding = artworkViewHolder.binding;
        // State is read through the holder's adapter rather than this; for holders built in
        // onCreateViewHolder these are the same object.
        ArtworkDetailAdapter owner = artworkViewHolder.adapter;
        binding.progress.setVisibility(View.VISIBLE);
        String str = null;
        // A null item, or an item of any other type, falls through to the image branch, so inside
        // the video branch models is non-null.
        if ((models != null ? models.getType() : null) == MivoViaProcessCheckType.video) {
            binding.image.setVisibility(View.GONE);
            binding.video.setVisibility(View.VISIBLE);
            binding.videoPlay.setVisibility(View.VISIBLE);
            com.bumptech.glide.RequestManager h = com.bumptech.glide.Glide.with(owner.context);
            if (models == null || (str = models.getContent()) == null) {
                str = "";
            }
            // The same content string is used both as the thumbnail image source and, below, as
            // the media URI.
            h.load(str).listener(new DrawableLoadListener(1)).into(binding.videoThumbnail);
            binding.video.setControllerAutoShow(false);
            binding.video.setUseController(false);
            binding.video.setResizeMode(3);
            // Releasing before replacing keeps at most one live player. The page that held it
            // loses playback until it is bound again, which AdapterClickFunction kind 0 does.
            ExoPlayer previousPlayer = owner.player;
            if (previousPlayer != null) {
                previousPlayer.release();
            }
            owner.player = owner.context != null ? new ExoPlayer.Builder(owner.context).build() : null;
            ExoPlayer newPlayer = owner.player;
            if (newPlayer != null) {
                // Keeps playWhenReady false so prepare only buffers; playback starts from the play
                // overlay.
                newPlayer.pause();
            }
            ExoPlayer repeatPlayer = owner.player;
            if (repeatPlayer != null) {
                repeatPlayer.setRepeatMode(0);
            }
            binding.video.setPlayer(owner.player);
            ExoPlayer sourcePlayer = owner.player;
            if (sourcePlayer != null) {
                String content = models.getContent();
                MediaItem mediaItem = MediaItem.fromUri(content != null ? content : "");
                sourcePlayer.setMediaItem(mediaItem);
            }
            ExoPlayer listenedPlayer = owner.player;
            if (listenedPlayer != null) {
                listenedPlayer.addListener(new ExpandPageListener(owner, artworkViewHolder, 1));
            }
            ExoPlayer preparingPlayer = owner.player;
            if (preparingPlayer != null) {
                preparingPlayer.prepare();
            }
            // The overlay starts playback and a tap on the video pauses it. The early return skips
            // the image setup below.
            ArrayUtils.setOnClick(binding.videoPlay, new AdapterClickFunction(owner, artworkViewHolder, 0));
            ArrayUtils.setOnClick(binding.video, new AdapterClickFunction(owner, artworkViewHolder, 1));
            return;
        }
        binding.image.setVisibility(View.VISIBLE);
        binding.video.setVisibility(View.GONE);
        binding.videoPlay.setVisibility(View.GONE);
        com.bumptech.glide.RequestManager h2 = com.bumptech.glide.Glide.with(owner.context);
        // Falls back to an empty string when the item or its content is null.
        Object obj = "";
        if (!owner.localFileMode) {
            if (models != null) {
                str = models.getContent();
            }
            if (str != null) {
                obj = str;
            }
        } else {
            if (models != null) {
                str = models.getContent();
            }
            if (str != null) {
                obj = str;
            }
            File file = new File(obj.toString());
            // A path that names no existing file becomes a null model rather than a File, so Glide
            // is given null for it.
            obj = file.exists() ? file : null;
        }
        h2.as(Drawable.class).load(obj).listener(new ImageLoadFailureListener(2, artworkViewHolder)).into(binding.image);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_artwork_detail_item, viewGroup, false);
        // i2 holds the id of the view about to be looked up, so when a lookup comes back null the
        // thrown message names that view.
        int i2 = R.id.ivArtworkDetailItemImage;
        ZoomageView zoomageView = (ZoomageView) com.bumptech.glide.d_2.f(R.id.ivArtworkDetailItemImage, inflate);
        if (zoomageView != null) {
            i2 = R.id.ivArtworkDetailItemVideoThumbnail;
            ImageView imageView = (ImageView) com.bumptech.glide.d_2.f(R.id.ivArtworkDetailItemVideoThumbnail, inflate);
            if (imageView != null) {
                i2 = R.id.lavArtworkDetailItemProgress;
                LottieAnimationView lottieAnimationView = (LottieAnimationView) com.bumptech.glide.d_2.f(R.id.lavArtworkDetailItemProgress, inflate);
                if (lottieAnimationView != null) {
                    i2 = R.id.rlArtworkDetailItemVideoPlay;
                    RelativeLayout relativeLayout = (RelativeLayout) com.bumptech.glide.d_2.f(R.id.rlArtworkDetailItemVideoPlay, inflate);
                    if (relativeLayout != null) {
                        i2 = R.id.vvArtworkDetailItemVideo;
                        PlayerView playerView = (PlayerView) com.bumptech.glide.d_2.f(R.id.vvArtworkDetailItemVideo, inflate);
                        if (playerView != null) {
                            return new ArtworkViewHolder(this, new ArtworkDetailItemBinding((ConstraintLayout) inflate, zoomageView, imageView, lottieAnimationView, relativeLayout, playerView, 0));
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
