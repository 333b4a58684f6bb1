/*
 * Carries one of two deferred actions for ArtworkDetailFragment, chosen by kind when invoked. Both
 * read the fragment's artworkModel at call time and do nothing when the model or its id is null;
 * otherwise they show loading first. Kind 0 schedules view-model work after a delay. Any other
 * kind deletes the artwork by one of three routes: local files, old history, or the history
 * service.
 */
package artwork.detail;

import android.os.Handler;
import android.os.Looper;

import com.brabebex.ai.art.generator.models.requests.history.DeleteHistoryRequest;
import com.brabebex.ai.art.generator.models.response.create.AIArtworkProcessCheckContentModel;
import com.brabebex.ai.art.generator.models.response.create.AIArtworkProcessCheckModel;
import com.brabebex.ai.art.generator.service.history.HistoryViewModel;
import com.brabebex.ai.art.generator.views.fragment.home.myArtworks.artworkDetail.ArtworkDetailFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import app.tutorial.AutoShowRunnable;
import kotlin.jvm.internal.Intrinsics;

public final class ArtworkDetailFunction implements Function0 {

    public final int kind;
    public final ArtworkDetailFragment owner;

    public ArtworkDetailFunction(ArtworkDetailFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (kind) {

            case 0: {
                ArtworkDetailFragment host = owner;
                // The model is read at invoke time, so it reflects whatever the fragment holds
                // then, not at construction.
                AIArtworkProcessCheckModel model = host.artworkModel;
                if (model != null) {
                    Number id = model.getId();
                    if (id != null) {
                        id.intValue();
                        host.showLoading();
                        ArtworkDetailViewModel vm = host.getViewModel();
                        // AutoShowRunnable(6, vm) runs on the main looper 1500 ms later; the id is
                        // only required to be present, and its value is not used.
                        new Handler(Looper.getMainLooper()).postDelayed(new AutoShowRunnable(6, vm), 1500);
                    }
                }
                return unit;
            }

            default: {
                ArtworkDetailFragment host = owner;
                AIArtworkProcessCheckModel model = host.artworkModel;
                boolean isLocal = false;
                if (model != null) {
                    // Comparing with true treats a null isLocal as false, so such models take the
                    // non-local route.
                    isLocal = Intrinsics.areEqual(model.isLocal(), true);
                }
                if (isLocal) {
                    AIArtworkProcessCheckModel model2 = host.artworkModel;
                    if (model2 != null) {
                        Number id = model2.getId();
                        if (id != null) {
                            int id2 = id.intValue();
                            host.showLoading();
                            ArtworkDetailViewModel viewModel = host.getViewModel();
                            List contents = host.contentList;
                            // Builds one entry per content item in the same order, with null items
                            // or null contents becoming empty strings; for example, contents [a,
                            // null] yields [a, ""].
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
                    AIArtworkProcessCheckModel model3 = host.artworkModel;
                    if (model3 != null) {
                        Number id = model3.getId();
                        if (id != null) {
                            int id3 = id.intValue();
                            host.showLoading();
                            AIArtworkProcessCheckModel model4 = host.artworkModel;
                            boolean isOld = false;
                            if (model4 != null && Intrinsics.areEqual(model4.isOld(), true)) {
                                isOld = true;
                            }
                            if (isOld) {
                                // Old entries use a separate view-model call keyed only by id.
                                host.getViewModel().deleteOldHistory(id3);
                            } else {
                                ArtworkDetailViewModel viewModel = host.getViewModel();
                                HistoryViewModel historyVm = (HistoryViewModel) viewModel.getHistoryRepo();
                                // Other entries go through the repository returned by
                                // getHistoryRepo, cast to HistoryViewModel, with a
                                // DeleteHistoryRequest carrying the id.
                                historyVm.deleteHistory(new DeleteHistoryRequest(id3), new Request(viewModel, 0));
                            }
                        }
                    }
                }
                return unit;
            }

        }
    }
}
