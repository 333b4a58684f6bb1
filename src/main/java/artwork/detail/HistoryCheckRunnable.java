/*
 * Runs a callback for ArtworkDetailFragment2 chosen by kind. Kind 0 calls updateViews, and any
 * other kind sends an EventDeleteArtwork for the current artwork to EventHub.relay.
 */
package artwork.detail;

import com.brabebex.ai.art.generator.models.response.create.AIArtworkProcessCheckModel;

import app.events.EventDeleteArtwork;
import app.events.EventHub;
import app.reactive.EventRelay;

public final class HistoryCheckRunnable implements Runnable {

    public final int kind;
    public final ArtworkDetailFragment2 owner;

    public HistoryCheckRunnable(ArtworkDetailFragment2 o, int k) {
        kind = k;
        owner = o;
    }

    @Override
    public final void run() {
        switch (kind) {

            case 0: {
                int i = ArtworkDetailFragment2.DEFAULT_INDEX;
                ArtworkDetailFragment2 host = owner;
                host.updateViews();
                return;
            }

            default: {
                int artworkId = 0;
                EventRelay bus = EventHub.relay;
                boolean hasId;
                // The model is read when run, so the id reflects the fragment's state at that
                // moment.
                AIArtworkProcessCheckModel model = owner.artworkModel;
                if (model != null) {
                    Integer id = model.getId();
                    if (id != null) {
                        artworkId = id;
                        hasId = true;
                    } else {
                        hasId = false;
                    }
                } else {
                    hasId = false;
                }
                // A null model or null id yields id 0, and the event is still sent.
                if (!hasId) {
                    artworkId = 0;
                }
                bus.f(new EventDeleteArtwork(artworkId));
                return;
            }

        }
    }
}
