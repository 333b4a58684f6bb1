/*
 * Shows each TutorialStart item as a row that pairs a still "before" image with a looping "after"
 * video. onCreateViewHolder inflates the row layout and builds its binding, and each view holder
 * owns its own player. onBindViewHolder reloads that player with the item's raw video resource and
 * applies theme-dependent label colors and backgrounds. Playback follows window attachment rather
 * than binding: attaching sets play-when-ready and detaching clears it. The public items and
 * context fields must be set before use, because getItemCount reads items and view holder
 * construction reads context.
 */
package app.tutorial5;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import app.artwork.DarkModeColors;
import app.artwork.PlayerProvider;

import app.databinding.MyArtworksItemBinding;

import kotlin.jvm.internal.Intrinsics;
import com.brabebex.ai.art.generator.R;
import com.brabebex.ai.art.generator.models.adapterModels.TutorialStart;

import androidx.media3.common.MediaItem;

import java.util.List;

import androidx.media3.datasource.RawResourceDataSource;

import androidx.media3.exoplayer.ExoPlayer;

public final class TutorialStartAdapter extends RecyclerView.Adapter {

    /**
     * Elements are cast to TutorialStart. A null entry skips the image and video but still gets
     * the label styling.
     */
    public List items;
    /**
     * Read for theme colors during binding and by each new view holder's PlayerProvider, so it
     * must be set before the first row is created.
     */
    public Context context;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder,
                                    final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Every holder comes from onCreateViewHolder, which only creates TutorialStartViewHolder,
        // so this cast holds.
        final TutorialStartViewHolder viewHolder = (TutorialStartViewHolder)holder;
        final TutorialStart item = (TutorialStart) items.get(position);
        final MyArtworksItemBinding binding = viewHolder.binding;
        if (item != null) {
            // getBefore is used as a drawable resource id.
            binding.ivTutorialStartPageItemBefore.setImageResource(item.getBefore());
        }
        if (item != null) {
            final int afterVideoId = item.getAfter();
            final PlayerProvider playerHolder = viewHolder.playerHolder;
            if (playerHolder != null) {
                // getAfter must be a raw resource id, since it becomes a raw-resource URI for the
                // player.
                final Uri uri = RawResourceDataSource.buildRawResourceUri(afterVideoId);
                Intrinsics.checkNotNullExpressionValue(uri, "buildRawResourceUri(...)");
                // Load the bundled "after" clip into the holder's player
                final MediaItem mediaItem = MediaItem.fromUri(uri);
                final ExoPlayer player = playerHolder.getPlayer();
                // A recycled holder may still hold the previous row's clip, so stop and
                // clearMediaItems drop it before the new item is set. prepare only loads the clip;
                // playing waits for attachment.
                player.stop();
                // 2 is Player.REPEAT_MODE_ALL, so the single clip loops.
                player.setRepeatMode(2);
                player.clearMediaItems();
                player.setMediaItem(mediaItem);
                player.prepare();
            }
        }
        // Label styling runs for every row, including rows whose item is null.
        TextView textView = binding.tvTutorialStartPageItemAfter;
        textView.setTextColor(DarkModeColors.resolveDarkColor(viewHolder.adapter.context, R.color.primary, R.color.primary_dark));
        TextView textView2 = binding.tvTutorialStartPageItemBefore;
        textView2.setTextColor(DarkModeColors.resolveDarkColor(viewHolder.adapter.context, R.color.primary, R.color.primary_dark));
        // Both labels get the same background, chosen by selectThemeColor from the same dark and
        // light drawable pair.
        int backgroundAfter = DarkModeColors.selectThemeColor(R.drawable.bg_before_after_text_dark,
                R.drawable.bg_before_after_text);
        int backgroundBefore = DarkModeColors.selectThemeColor(R.drawable.bg_before_after_text_dark,
                R.drawable.bg_before_after_text);

        binding.tvTutorialStartPageItemAfter.setBackgroundResource(backgroundAfter);
        textView2.setBackgroundResource(backgroundBefore);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent,
                                         final int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        final View view =
                LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.layout_tutorial_start_page_item, parent, false);

        // id is updated before each lookup, so when a view comes back null the exception below
        // names the view that was being looked up at that point.
        int id = R.id.glTutorialStartPageItem;
        Guideline guideline = (Guideline) com.bumptech.glide.d_2.f(R.id.glTutorialStartPageItem, view);
        if (guideline != null) {
            id = R.id.ivTutorialStartPageItemBefore;
            ImageView imageView = (ImageView) com.bumptech.glide.d_2.f(R.id.ivTutorialStartPageItemBefore, view);
            if (imageView != null) {
                id = R.id.tvTutorialStartPageItemAfter;
                TextView textView = (TextView) com.bumptech.glide.d_2.f(R.id.tvTutorialStartPageItemAfter, view);
                if (textView != null) {
                    id = R.id.tvTutorialStartPageItemBefore;
                    TextView textView2 = (TextView) com.bumptech.glide.d_2.f(R.id.tvTutorialStartPageItemBefore, view);
                    if (textView2 != null) {
                        id = R.id.vvTutorialStartPageItemAfter;
                        PlayerView playerView = (PlayerView) com.bumptech.glide.d_2.f(R.id.vvTutorialStartPageItemAfter, view);
                        if (playerView != null) {
                            MyArtworksItemBinding binding = new MyArtworksItemBinding((ConstraintLayout) view, guideline, imageView, textView, textView2, playerView, 1);

                            return new TutorialStartViewHolder(this, binding);
                        }
                    }
                }
            }
        }

        // Reached when any of the five required views is absent from the inflated layout.
        // getResourceName turns the recorded id into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onViewAttachedToWindow(final RecyclerView.ViewHolder holder) {

        // Attach starts and detach pauses the same player, so that playback follows
        // whether the row is on screen.
        Intrinsics.checkNotNullParameter(holder, "holder");
        final TutorialStartViewHolder viewHolder = (TutorialStartViewHolder)holder;
        final PlayerProvider playerHolder = viewHolder.playerHolder;
        if (playerHolder != null) {
            ExoPlayer player = playerHolder.getPlayer();
            if (player != null) {
                // The player was already prepared in onBindViewHolder, so this starts playback
                // once it is ready.
                player.setPlayWhenReady(true);
            }
        }
    }

    @Override
    public void onViewDetachedFromWindow(final RecyclerView.ViewHolder holder) {

        Intrinsics.checkNotNullParameter(holder, "holder");
        final TutorialStartViewHolder viewHolder = (TutorialStartViewHolder) holder;
        final PlayerProvider playerHolder = viewHolder.playerHolder;
        if (playerHolder != null) {
            ExoPlayer player = playerHolder.getPlayer();
            // Clearing play-when-ready pauses without releasing the clip or its position, so
            // reattaching resumes the same row unless it is rebound first.
            player.setPlayWhenReady(false);
        }
    }
}
