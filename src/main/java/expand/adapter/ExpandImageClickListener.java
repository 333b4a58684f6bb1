/*
 * Click handler for a video item's controls, invoked through Function1 with the clicked view and
 * always returning Unit. Mode 0 starts playback on the adapter's shared player, then hides the
 * play button and thumbnail. Before that it rebinds the holder if the holder's PlayerView still
 * holds an older player. Any other mode pauses the player and shows the play button.
 */
package expand.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import functions.Function1;

import kotlin.Unit;

import androidx.media3.exoplayer.ExoPlayer;

public final class ExpandImageClickListener implements Function1 {
    /**
     * 0 for the play button; any other value for the player view.
     */
    public final int mode;
    public final ExpandImageAdapter adapter;
    public final ExpandImageViewHolder holder;

    public ExpandImageClickListener(ExpandImageAdapter expandImageAdapter, ExpandImageViewHolder viewHolder, int i) {
        this.mode = i;
        this.adapter = expandImageAdapter;
        this.holder = viewHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit event = Unit.INSTANCE;
        int mode_internal = this.mode;
        ExpandImageViewHolder viewHolder = this.holder;
        ExpandImageAdapter expandImageAdapter = this.adapter;
        switch (mode_internal) {
            case 0: {
                // Throws NullPointerException when the clicked view is null.
                Intrinsics.checkNotNullParameter((View)obj, "it");
                ExoPlayer currentPlayer = expandImageAdapter.player;
                // A neighbour bound since then holds the adapter's one player: this item binds
                // again for a player of its own.
                if (currentPlayer != null && currentPlayer != viewHolder.binding.video.getPlayer()) {
                    expandImageAdapter.onBindViewHolder(viewHolder, viewHolder.getBindingAdapterPosition());
                    // Read again because the rebind released the old player and stored a new one
                    // in the adapter.
                    currentPlayer = expandImageAdapter.player;
                }
                if (currentPlayer != null) {
                    currentPlayer.setPlayWhenReady(true);
                }
                // Hides the play button and thumbnail so the video shows.
                viewHolder.binding.playButton.setVisibility(View.GONE);
                viewHolder.binding.thumbnail.setVisibility(View.GONE);
                return event;
            }
            default: {
                // Same null check as mode 0, applied to the player view that was clicked.
                Intrinsics.checkNotNullParameter((View)obj, "it");
                ExoPlayer currentPlayer = expandImageAdapter.player;
                if (currentPlayer != null) {
                    currentPlayer.setPlayWhenReady(false);
                }
                // Shows the play button again. The thumbnail stays hidden
                // after the first play.
                viewHolder.binding.playButton.setVisibility(View.VISIBLE);
                return event;
            }
        }
    }
}
