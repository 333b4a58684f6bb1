package artwork.detail;

import android.view.View;

import p2.h0_2;

import so.w_2;

/**
 * Kind 0 is the play overlay's handler: it hides the overlay and the thumbnail. Any other kind
 * handles taps on the video, showing the overlay again but leaving the thumbnail hidden.
 */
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
        w_2 unit = w_2.a;
        switch (kind) {

            case 0: {
                com.google.android.gms.internal.play_billing.s_2.B((View) view, "it");
                p2.s_2 player = owner.player;
                // With no player, only the views change.
                if (player != null) {
                    ((h0_2) player).O(true);
                }
                holder.binding.videoPlay.setVisibility(8);
                holder.binding.videoThumbnail.setVisibility(8);
                return unit;
            }

            default: {
                com.google.android.gms.internal.play_billing.s_2.B((View) view, "it");
                p2.s_2 player = owner.player;
                if (player != null) {
                    ((h0_2) player).O(false);
                }
                holder.binding.videoPlay.setVisibility(0);
                return unit;
            }

        }
    }
}
