/*
 * Defers one of two actions against ArtworkDetailFragment2, selected by kind at invoke time. Each
 * reads the fragment's artworkModel when run and stops silently if the model or its id is null;
 * past that check it calls showIfNotShown before any work. Kind 0 posts delayed view-model work.
 * Other kinds delete the artwork's local files, its old history entry, or its history record
 * through the history service.
 */
package artwork.detail;

import android.os.Handler;
import android.os.Looper;

import com.brabebex.ai.art.generator.models.requests.history.DeleteHistoryRequest;
import com.brabebex.ai.art.generator.models.response.create.AIArtworkProcessCheckContentModel;
import com.brabebex.ai.art.generator.models.response.create.AIArtworkProcessCheckModel;
import com.brabebex.ai.art.generator.service.history.HistoryViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import app.tutorial.AutoShowRunnable;
import kotlin.jvm.internal.Intrinsics;

public final class ArtworkProcessFunction implements Function0 {

    public final int kind;
    public final ArtworkDetailFragment2 owner;

    public ArtworkProcessFunction(ArtworkDetailFragment2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (kind) {

            case 0: {
                ArtworkDetailFragment2 host = owner;
                AIArtworkProcessCheckModel model = host.artworkModel;
                if (model != null) {
                    Number id = model.getId();
                    if (id != null) {
                        // Only the presence of an id matters here; its value is unboxed and not
                        // kept.
                        id.intValue();
                        host.showIfNotShown();
                        ArtworkDetailViewModel vm = host.getViewModel();
                        // AutoShowRunnable(6, vm) runs on the main looper 1500 ms after this call,
                        // whatever thread invokes it.
                        new Handler(Looper.getMainLooper()).postDelayed(new AutoShowRunnable(6, vm), 1500);
                    }
                }
                return unit;
            }

            default: {
                ArtworkDetailFragment2 host = owner;
                AIArtworkProcessCheckModel model = host.artworkModel;
                boolean isLocal = false;
                // Comparing with true makes a null isLocal behave as false.
                if (model != null && Intrinsics.areEqual(model.isLocal(), true)) {
                    isLocal = true;
                }
                if (isLocal) {
                    AIArtworkProcessCheckModel model2 = host.artworkModel;
                    if (model2 != null) {
                        Number id = model2.getId();
                        if (id != null) {
                            int id2 = id.intValue();
                            host.showIfNotShown();
                            ArtworkDetailViewModel viewModel = host.getViewModel();
                            List contents = host.contentList;
                            // Sized to contentList and filled in its order. Null items or null
                            // contents become empty strings, so names has as many entries as
                            // contentList.
                            ArrayList names = new ArrayList(contents.size());
                            Iterator it = contents.iterator();
                            while (it.hasNext()) {
                                String content;
                                AIArtworkProcessCheckContentModel itemContent = (AIArtworkProcessCheckContentModel) it.next();
                                if (itemContent == null || (content = itemContent.getContent()) == null) {
                                    content = "";
                                }
                                names.add(content);
                            }
                            viewModel.deleteFiles(id2, names);
                        }
                    }
                } else {
                    // Non-local models need an id too; without one nothing is shown or deleted.
                    AIArtworkProcessCheckModel model3 = host.artworkModel;
                    if (model3 != null) {
                        Number id = model3.getId();
                        if (id != null) {
                            int id3 = id.intValue();
                            host.showIfNotShown();
                            AIArtworkProcessCheckModel model4 = host.artworkModel;
                            boolean isOld = false;
                            // A null isOld counts as not old, sending the model to the history
                            // service.
                            if (model4 != null && Intrinsics.areEqual(model4.isOld(), true)) {
                                isOld = true;
                            }
                            if (isOld) {
                                host.getViewModel().deleteOldHistory(id3);
                            } else {
                                ArtworkDetailViewModel viewModel = host.getViewModel();
                                HistoryViewModel historyVm = (HistoryViewModel) viewModel.getHistoryRepo();
                                // The request carries only the id, and Request(viewModel, 0) is
                                // passed along with it to HistoryViewModel.deleteHistory.
                                DeleteHistoryRequest req = new DeleteHistoryRequest(id3);
                                Request request = new Request(viewModel, 0);
                                historyVm.deleteHistory(req, request);
                            }
                        }
                    }
                }
                return unit;
            }

        }
    }
}
