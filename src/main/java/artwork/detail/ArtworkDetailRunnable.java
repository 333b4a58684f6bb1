/*
 * Runs one of two fragment callbacks picked by kind. Kind 0 refreshes ArtworkDetailFragment's
 * views; any other kind announces the current artwork's deletion as an EventDeleteArtwork.
 */
package artwork.detail;

import com.brabebex.ai.art.generator.models.response.create.AIArtworkProcessCheckModel;
import com.brabebex.ai.art.generator.views.fragment.home.myArtworks.artworkDetail.ArtworkDetailFragment;

import app.events.EventDeleteArtwork;
import app.events.EventHub;
import app.reactive.EventRelay;

public final class ArtworkDetailRunnable implements Runnable {

    public final int kind;
    public final ArtworkDetailFragment owner;

    public ArtworkDetailRunnable(ArtworkDetailFragment o, int k) {
        kind = k;
        owner = o;
    }

    @Override
    public final void run() {
        switch (kind) {

            case 0: {
                int i = ArtworkDetailFragment.INITIAL_PAGE_INDEX;
                ArtworkDetailFragment host = owner;
                host.updateViews();
                return;
            }

            default: {
                int artworkId = 0;
                EventRelay bus = EventHub.relay;
                boolean hasId;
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
                // A missing model or id falls back to 0, so the event is sent even when nothing
                // identifies the artwork.
                if (!hasId) {
                    artworkId = 0;
                }
                // The event goes to the shared EventHub.relay, and the id is read when run, not
                // when created.
                bus.f(new EventDeleteArtwork(artworkId));
                return;
            }

        }
    }
}
