/*
 * Splits a list of AIArtwork items into two row types, builds a holder for each, and drives video
 * autoplay as rows enter and leave the screen. getItemViewType returns type 1 when an artwork's
 * criteria report promptRequired as true, and type 0 otherwise, including for null items or null
 * criteria. createItemViewHolder inflates the matching layout and wraps it in a
 * VideoArtworkViewHolder or a CategoryViewHolder. Attaching a video row starts a VideoPlayerTimer
 * and stores it in the holder's autoPlayTimer; detaching stops the holder's player, then cancels
 * and clears that timer.
 */
package app.callerix;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.d_2;
import kotlin.jvm.internal.Intrinsics;
import com.brabebex.ai.art.generator.R;
import com.brabebex.ai.art.generator.models.response.create.AIArtwork;
import com.brabebex.ai.art.generator.models.response.create.MivoViaCriteria;

import java.util.ArrayList;

import app.artwork.PlayerProvider;

import app.base.BaseListAdapter;
import app.base.BaseViewHolder;
import app.base.VideoPlayerTimer;

import app.databinding.FrameBinding;
import app.databinding.ListItemBinding;

public final class ArtworkAdapter extends BaseListAdapter {
    /**
     * View type for video rows, matched again in createItemViewHolder; every other item uses type
     * 0.
     */
    public final int videoViewType;

    public ArtworkAdapter(Context context, ArrayList items) {
        super(context, items);
        this.videoViewType = 1;
    }

    @Override
    public final BaseViewHolder createItemViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        // Holds the id of the view that came back null, so the error at the end can name it.
        int id_1;
        View view2;
        // The video layout needs four child views. id_2 is moved to the next id before each null
        // check, so on a failure it names the first missing view.
        if (viewType == this.videoViewType) {
            view2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_home_artwork_static_item, viewGroup, false);
            int id_2 = R.id.cvHomeArtworksStatic;
            CardView view_1 = (CardView)d_2.f(R.id.cvHomeArtworksStatic, view2);
            if (view_1 != null) {
                id_2 = R.id.ivHomeArtworksStaticImage;
                ImageView view_2 = (ImageView)d_2.f(R.id.ivHomeArtworksStaticImage, view2);
                if (view_2 != null) {
                    id_2 = R.id.tvHomeArtworksStaticTitle;
                    TextView view_3 = (TextView)d_2.f(R.id.tvHomeArtworksStaticTitle, view2);
                    if (view_3 != null) {
                        id_2 = R.id.vvHomeArtworksStaticVideo;
                        PlayerView view_4 = (PlayerView)d_2.f(R.id.vvHomeArtworksStaticVideo, view2);
                        if (view_4 != null) {
                            // Reached only when all four views exist.
                            ListItemBinding listItemBinding = new ListItemBinding((ConstraintLayout)view2, view_1, view_2, view_3, view_4, 1);
                            return new VideoArtworkViewHolder(this, listItemBinding);
                        }
                    }
                }
            }

            // A null view falls through to here, carrying its id to the shared error below.
            id_1 = id_2;
        } else {
            // Any other type, 0 in practice, uses the photo layout and needs only a card and an
            // image.
            view2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_ai_photos_item, viewGroup, false);
            id_1 = R.id.cvZenraZoContainer;
            CardView view = (CardView)d_2.f(R.id.cvZenraZoContainer, view2);
            if (view != null) {
                id_1 = R.id.ivZenraZoImage;
                ImageView view_5 = (ImageView)d_2.f(R.id.ivZenraZoImage, view2);
                if (view_5 != null) {
                    FrameBinding frameBinding = new FrameBinding((ConstraintLayout)view2, view, view_5, 0);
                    return new CategoryViewHolder(this, frameBinding);
                }
            }
        }

        // Both layouts end here only when a required view is null; the resource name of that id
        // goes into the NullPointerException message.
        String resourceName = view2.getResources().getResourceName(id_1);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int getItemViewType(int position) {
        // A null item is treated as a photo row. Example: criteria with promptRequired null or
        // false gives 0; true gives 1.
        AIArtwork artwork = (AIArtwork)this.items.get(position);
        if (artwork != null) {
            MivoViaCriteria criteria = artwork.getCriteria();
            if (criteria != null && Intrinsics.areEqual(criteria.getPromptRequired(), Boolean.TRUE)) {
                return this.videoViewType;
            }
        }

        return 0;
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        BaseViewHolder vh = (BaseViewHolder)holder;
        Intrinsics.checkNotNullParameter(vh, "holder");
        // -1 means the holder has no adapter position, for example while it is being removed; no
        // timer is started then.
        int pos = vh.getBindingAdapterPosition();
        if (vh instanceof VideoArtworkViewHolder && pos != -1) {
            VideoArtworkViewHolder videoHolder = (VideoArtworkViewHolder)vh;
            // The started timer is kept on the holder so the detach callback can cancel it.
            videoHolder.autoPlayTimer = (new VideoPlayerTimer(videoHolder, 2)).start();
        }

    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        BaseViewHolder vh = (BaseViewHolder)holder;
        Intrinsics.checkNotNullParameter(vh, "holder");
        if (vh instanceof VideoArtworkViewHolder) {
            VideoArtworkViewHolder videoHolder = (VideoArtworkViewHolder)vh;
            // player may be null; then only the timer is handled.
            PlayerProvider player = videoHolder.player;
            if (player != null) {
                player.getPlayer().stop();
            }

            CountDownTimer timer = videoHolder.autoPlayTimer;
            if (timer != null) {
                timer.cancel();
            }

            // Cleared so a second detach finds no timer to cancel, and the next attach stores a
            // fresh one.
            videoHolder.autoPlayTimer = null;
        }

    }


}
