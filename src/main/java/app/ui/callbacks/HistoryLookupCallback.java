/*
 * Takes a history response and emits through the view model's artworkFound the first entry whose
 * id equals the artwork id given at construction. A null data list, entries with null ids, or no
 * matching entry lead to no emission.
 */
package app.ui.callbacks;

import app.callback.ErrorObserver;
import app.artwork.ErrorDetails;

import kotlin.jvm.internal.Intrinsics;
import com.brabebex.ai.art.generator.models.response.create.AIArtworkProcessCheckModel;
import com.brabebex.ai.art.generator.models.response.history.HistoryResponse;

import java.util.Iterator;
import java.util.List;

public final class HistoryLookupCallback implements ErrorObserver {
    public final int artworkId;
    public final MainViewModel presenter;

    public HistoryLookupCallback(int id, MainViewModel vm) {
        this.artworkId = id;
        this.presenter = vm;
    }

    @Override
    public void deliverValue(Object obj) {
        HistoryResponse result = (HistoryResponse) obj;
        Intrinsics.checkNotNullParameter(result, "result");
        List historyResponse = result.getData();
        AIArtworkProcessCheckModel item = null;
        // Finds the history entry whose id matches the requested artwork.
        if (historyResponse != null) {
            Iterator it = historyResponse.iterator();
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    AIArtworkProcessCheckModel plan = (AIArtworkProcessCheckModel) next;
                    Number num = plan.getId();
                    // Entries with a null id are skipped. The loop stops at the first match, so a
                    // later entry with the same id is never emitted.
                    if (num != null && num.intValue() == this.artworkId) {
                        item = plan;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        if (item != null) {
            this.presenter.artworkFound.emit(item);
        }
    }

    /**
     * An error emits nothing, so the view model sees the same result as when no entry matched.
     */
    @Override
    public void deliverError(ErrorDetails err) {
    }
}
