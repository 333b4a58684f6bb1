package runnables;

import android.view.View;
import androidx.media3.exoplayer.ExoPlayer;

import app.reactive.EventRelay;

import artwork.detail.ArtworkDetailAdapter;
import artwork.detail.ArtworkViewHolder;

import expand.adapter.ExpandImageAdapter;
import expand.adapter.ExpandImageViewHolder;

/**
 * Work posted to the main looper, chosen by kind. Kind 5 emits the payload on the owner relay
 * (app.artwork.ClickHandler's picked image stream). Kinds 6 (expand dialog) and 9 (artwork detail
 * pager) run after a page's video has ended: the player goes back to the start, paused, and the
 * page's play button shows again.
 */
public final class MainThreadRunnable implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object payload;

    public MainThreadRunnable(Object owner, int kind, Object payload) {
        this.owner = owner;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 5:
                ((EventRelay) owner).emit(payload);
                return;
            case 6: {
                ExpandImageAdapter adapter = (ExpandImageAdapter) owner;
                rewind(adapter.player);
                ((ExpandImageViewHolder) payload).binding.playButton.setVisibility(View.VISIBLE);
                return;
            }
            default: {
                ArtworkDetailAdapter adapter = (ArtworkDetailAdapter) owner;
                rewind(adapter.player);
                ((ArtworkViewHolder) payload).binding.videoPlay.setVisibility(View.VISIBLE);
                return;
            }
        }
    }

    private static void rewind(ExoPlayer player) {
        if (player != null) {
            player.setPlayWhenReady(false);
            player.seekTo(0L);
        }
    }
}
