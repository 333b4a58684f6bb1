/*
 * ExoPlayer listener shared by two adapters, chosen by mode. Mode 0 pairs ExpandImageAdapter with
 * ExpandImageViewHolder, and any other value pairs ArtworkDetailAdapter with ArtworkViewHolder. In
 * both modes, state 4 posts a MainThreadRunnable to the main looper after 400 ms, and state 3
 * hides the holder's progress view. The adapter and holder are cast on each callback, so a mode
 * that does not match their types throws ClassCastException.
 */
package expand.adapter;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import artwork.detail.ArtworkDetailAdapter;
import artwork.detail.ArtworkViewHolder;

import androidx.media3.common.Player;

import runnables.MainThreadRunnable;

public final class ExpandPageListener implements Player.Listener {
    /**
     * Selects which adapter and holder types each callback casts to.
     */
    public final int mode;
    public final RecyclerView.ViewHolder owner;
    public final RecyclerView.Adapter adapter;

    public ExpandPageListener(RecyclerView.Adapter adapter1, RecyclerView.ViewHolder viewHolder, int i) {
        this.mode = i;
        this.owner = viewHolder;
        this.adapter = adapter1;
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        int mode_internal = this.mode;
        RecyclerView.Adapter ownerAdapter = this.adapter;
        RecyclerView.ViewHolder ownerHolder = this.owner;
        switch (mode_internal) {
            case 0:
                // Playback ended
                if (state == 4) {
                    // Creates a new Handler for each event. The runnable gets this adapter and
                    // holder with code 6 and runs on the main thread 400 ms later.
                    Handler handler = new Handler(Looper.getMainLooper());
                    ExpandImageAdapter imageAdapter = (ExpandImageAdapter)ownerAdapter;
                    ExpandImageViewHolder viewHolder = (ExpandImageViewHolder)ownerHolder;
                    handler.postDelayed(new MainThreadRunnable(imageAdapter, 6 ,(Object)viewHolder), 400L);
                }
                // Ready to play
                if (state == 3) {
                    ((ExpandImageViewHolder)ownerHolder).binding.progress.setVisibility(View.GONE);
                }
                break;
            default:
                // Same handling as mode 0 for the artwork detail adapter and holder, with code 9
                // passed to the runnable instead of 6.
                if (state == 4) {
                    Handler handler2 = new Handler(Looper.getMainLooper());
                    ArtworkDetailAdapter artworkAdapter = (ArtworkDetailAdapter)ownerAdapter;
                    ArtworkViewHolder artworkViewHolder = (ArtworkViewHolder)ownerHolder;
                    handler2.postDelayed(new MainThreadRunnable((Object)artworkAdapter, 9, (Object)artworkViewHolder), 400L);
                }
                if (state == 3) {
                    ((ArtworkViewHolder)ownerHolder).binding.progress.setVisibility(View.GONE);
                }
                break;
        }
    }
}
