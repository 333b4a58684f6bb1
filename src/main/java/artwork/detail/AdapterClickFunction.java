/*
 * Handles the two taps on a video page of the artwork detail list. Kind 0 starts playback from the
 * play overlay, and any other kind pauses after a tap on the video itself. Both read and drive the
 * adapter's single shared player field, so what they do depends on which page was bound last.
 */
package artwork.detail;

import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AdapterClickFunction implements ep.b_2 {

    public final ArtworkViewHolder holder;
    public final int kind;
    public final ArtworkDetailAdapter owner;

    public AdapterClickFunction(ArtworkDetailAdapter o, ArtworkViewHolder h, int k) {
        kind = k;
        owner = o;
        holder = h;
    }

    @Override
    public final Object invoke(Object view) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {

            case 0: {
                Intrinsics.checkNotNullParameter((View) view, "it");
                ExoPlayer player = owner.player;
                // A neighbour bound since then holds the adapter's one player: this page binds
                // again for a player of its own.
                if (player != null && player != holder.binding.video.getPlayer()) {
                    owner.onBindViewHolder(holder, holder.getBindingAdapterPosition());
                    // Rebinding releases the old player and builds a new one, so the field must be
                    // read again before use.
                    player = owner.player;
                }
                if (player != null) {
                    player.setPlayWhenReady(true);
                }
                // Both the overlay and the thumbnail are hidden so the video surface shows.
                holder.binding.videoPlay.setVisibility(View.GONE);
                holder.binding.videoThumbnail.setVisibility(View.GONE);
                return unit;
            }

            default: {
                Intrinsics.checkNotNullParameter((View) view, "it");
                ExoPlayer player = owner.player;
                if (player != null) {
                    player.setPlayWhenReady(false);
                }
                // Only the play overlay comes back; the thumbnail hidden at play time stays
                // hidden.
                holder.binding.videoPlay.setVisibility(View.VISIBLE);
                return unit;
            }

        }
    }
}
