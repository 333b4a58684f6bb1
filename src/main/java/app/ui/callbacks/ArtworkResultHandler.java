/*
 * Consumes values from an RxJava stream for MainActivity, with the kind fixed at construction
 * deciding how each value is read. Kind 0 reads an AnalyticsEvent and opens an artwork left
 * pending in NotificationState. Kind 1 copies an EventToggleEnabled flag into the activity and
 * refreshes its processing state. Any other kind shows an artwork detail dialog for an
 * AIArtworkProcessCheckModel. A value of the wrong type for the handler's kind fails at the cast.
 */
package app.ui.callbacks;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;
import com.brabebex.ai.art.generator.models.response.create.AIArtworkProcessCheckModel;
import com.brabebex.ai.art.generator.views.activity.main.MainActivity;

import artwork.detail.ArtworkDetailFragment2;
import app.events.AnalyticsEvent;
import app.events.EventToggleEnabled;

import io.reactivex.rxjava3.functions.Consumer;

import state.NotificationState;

public final class ArtworkResultHandler implements Consumer {
    public final int kind;
    public final MainActivity activity;

    public ArtworkResultHandler(MainActivity act, int kind) {
        this.kind = kind;
        this.activity = act;
    }

    @Override
    public void accept(Object obj) {
        int i = this.kind;
        MainActivity act = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter((AnalyticsEvent) obj, "");
                // Opens the artwork whose id was left pending, then clears it.
                if (NotificationState.historyActive) {
                    // The flag is cleared before the artwork is shown, so a later event does not
                    // open the same artwork again.
                    NotificationState.historyActive = false;
                    Number num = NotificationState.historyId;
                    if (num != null) {
                        int defaultState = MainActivity.DEFAULT_STATE;
                        act.getViewModel().showArtwork(num.intValue());
                    }
                    // The id is cleared even when it was null, and the flag is already false, so
                    // each pending request is handled at most once.
                    NotificationState.historyId = null;
                    return;
                }
                return;
            case 1:
                EventToggleEnabled evt = (EventToggleEnabled) obj;
                Intrinsics.checkNotNullParameter(evt, "");
                act.processingEnabled = evt.enabled;
                act.updateProcessingState();
                return;
            default:
                AIArtworkProcessCheckModel model = (AIArtworkProcessCheckModel) obj;
                int defaultIndex = ArtworkDetailFragment2.DEFAULT_INDEX;
                Bundle args = new Bundle();
                // A null model still opens the dialog, only with no "artwork" entry in its
                // arguments.
                if (model != null) {
                    args.putParcelable("artwork", model);
                }
                ArtworkDetailFragment2 fragment = new ArtworkDetailFragment2();
                fragment.setArguments(args);
                FragmentManager fm = act.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fm, "getSupportFragmentManager(...)");
                // The "ArtworkDetail" tag names this dialog in the activity's fragment manager.
                fragment.show(fm, "ArtworkDetail");
                return;
        }
    }
}
