/*
 * Handles the results of paged artwork-history requests for a MyArtworksViewModel, with the branch
 * picked by the type given at construction: type 0 reads the newer paged response, any other type
 * reads the older one. Both paths append to the owner's shared items list and advance the owner's
 * page counter while more pages remain; when they finish, they publish items through pageState and
 * clear the requested flag. When the newer history runs out, the owner switches to the older
 * history from page 0. When the older history runs out, the local history table is queried on a
 * background thread and the result is delivered on the main thread.
 */
package app.history;

import app.artwork.ErrorDetails;
import app.billing.TaskCallable;
import app.callback.ErrorObserver;
import dao.HistoryDao;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import app.rx.CallbackSource;
import app.rx.ConditionalSource;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import androidx.room.RoomSQLiteQuery;
import app.ui2.DialogActionHandler;

import kotlin.jvm.internal.Intrinsics;
import com.brabebex.ai.art.generator.models.response.create.AIArtworkProcessCheckContentModel;
import com.brabebex.ai.art.generator.models.response.create.AIArtworkProcessCheckModel;
import com.brabebex.ai.art.generator.models.response.history.HistoryOldData;
import com.brabebex.ai.art.generator.models.response.history.HistoryOldModel;
import com.brabebex.ai.art.generator.models.response.history.HistoryOldOutputModel;
import com.brabebex.ai.art.generator.models.response.history.HistoryOldResponse;
import com.brabebex.ai.art.generator.models.response.history.HistoryResponse;
import com.brabebex.ai.art.generator.utils.enums.AIArtworkArtType;
import com.brabebex.ai.art.generator.utils.enums.AIArtworkProcessCheckDirection;
import com.brabebex.ai.art.generator.utils.enums.MivoViaProcessCheckType;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import v4.CallableOnSubscribe;

public final class HistoryCallback implements ErrorObserver {

    /**
     * Selects the branch in deliverValue: 0 for the newer response format, any other value for the
     * older one; deliverError treats every value alike.
     */
    public final int type;
    public final MyArtworksViewModel owner;

    public HistoryCallback(MyArtworksViewModel owner, int i) {
        this.type = i;
        this.owner = owner;
    }

    /**
     * Whatever the type, a failure republishes the items loaded so far, unchanged, and clears
     * requested; page is not advanced.
     */
    @Override
    public void deliverError(ErrorDetails error) {
        switch (this.type) {
            default:
                MyArtworksViewModel myArtworksViewModel = this.owner;
                myArtworksViewModel.pageState.emit(myArtworksViewModel.items);
                this.owner.requested = false;
                return;
            case 1:
                MyArtworksViewModel myArtworksViewModel2 = this.owner;
                myArtworksViewModel2.pageState.emit(myArtworksViewModel2.items);
                this.owner.requested = false;
                return;
        }
    }

    @Override
    public void deliverValue(Object obj) {
        switch (this.type) {
            case 0:
                HistoryResponse historyResponse = (HistoryResponse) obj;
                Intrinsics.checkNotNullParameter(historyResponse, "result");
                int page = this.owner.page;
                ArrayList<AIArtworkProcessCheckModel> items = this.owner.items;
                // Page 0 starts a fresh listing, so earlier entries are dropped before the new
                // ones are appended; later pages add to them.
                if (page == 0) {
                    items.clear();
                }
                List<AIArtworkProcessCheckModel> data = historyResponse.getData();
                ArrayList arrayList = null;
                // Each server entry is marked as neither local nor old before it is added; a null
                // data list adds nothing.
                if (data != null) {
                    ArrayList<AIArtworkProcessCheckModel> arrayList2 = new ArrayList<>(data.size());
                    for (AIArtworkProcessCheckModel aIArtworkProcessCheckModel : data) {
                        aIArtworkProcessCheckModel.setLocal(false);
                        aIArtworkProcessCheckModel.setOld(false);
                        arrayList2.add(aIArtworkProcessCheckModel);
                    }
                    arrayList = arrayList2;
                }
                if (arrayList == null) {
                    arrayList = new ArrayList();
                }
                items.addAll(arrayList);
                Boolean last = historyResponse.getLast();
                // Only an explicit false means more pages follow; a null or true flag ends the
                // newer history.
                if (last != null && !last) {
                    // The next load asks for the following page.
                    this.owner.page++;
                    this.owner.pageState.emit(items);
                    this.owner.requested = false;
                    return;
                }
                // Once the newer history is exhausted, the owner leaves new-history mode, its page
                // is reset to 0 and loadHistory runs again; requested is not cleared here, and the
                // collected items are kept because the older path never clears them.
                this.owner.newHistoryMode = false;
                this.owner.page = 0;
                this.owner.loadHistory();
                return;
            default:
                // Older response format: each record is converted to an AIArtworkProcessCheckModel
                // and appended to items without clearing.
                HistoryOldResponse historyOldResponse = (HistoryOldResponse) obj;
                Intrinsics.checkNotNullParameter(historyOldResponse, "result");
                HistoryOldData data2 = historyOldResponse.getData();
                Boolean lastPage;
                // A missing flag counts as the last page
                this.owner.loading2 = data2 != null && (lastPage = data2.getLast()) != null ? lastPage.booleanValue() : true;
                ArrayList arrayList3 = new ArrayList();
                HistoryOldData data3 = historyOldResponse.getData();
                if (data3 != null) {
                    List<HistoryOldModel> content = data3.getContent();
                    if (content != null) {
                        for (HistoryOldModel historyOldModel : content) {
                            // Each record starts as an image and becomes a video once any of its
                            // outputs has type "video"; for example, outputs typed image and video
                            // give a video record.
                            AIArtworkArtType aIArtworkArtType = AIArtworkArtType.image;
                            ArrayList arrayList4 = new ArrayList();
                            String prompt = historyOldModel.getPrompt();
                            // A non-empty prompt becomes the first content entry: an input text
                            // item with zero width and height.
                            if (prompt != null && prompt.length() != 0) {
                                arrayList4.add(new AIArtworkProcessCheckContentModel(historyOldModel.getPrompt(), AIArtworkProcessCheckDirection.input, MivoViaProcessCheckType.text, 0, 0));
                            }
                            List<HistoryOldOutputModel> outputList = historyOldModel.getOutputList();
                            if (outputList != null) {
                                for (HistoryOldOutputModel historyOldOutputModel : outputList) {
                                    if (Intrinsics.areEqual(historyOldOutputModel.getType(), "video")) {
                                        aIArtworkArtType = AIArtworkArtType.video;
                                    }
                                    // Each output becomes an output entry carrying its URL and
                                    // size; only the exact type "image" maps to the image check
                                    // type, and any other value, null included, maps to video.
                                    arrayList4.add(new AIArtworkProcessCheckContentModel(historyOldOutputModel.getUrl(), AIArtworkProcessCheckDirection.output, Intrinsics.areEqual(historyOldOutputModel.getType(), "image") ? MivoViaProcessCheckType.image : MivoViaProcessCheckType.video, historyOldOutputModel.getWidth(), historyOldOutputModel.getHeight()));
                                }
                            }
                            arrayList3.add(new AIArtworkProcessCheckModel(historyOldModel.getId(), historyOldModel.getStatus(), aIArtworkArtType, arrayList4, false, true));
                        }
                    }
                }
                ArrayList<AIArtworkProcessCheckModel> items2 = this.owner.items;
                items2.addAll(arrayList3);
                // Here loading2 holds whether this was the last old page: if not, the page
                // advances and the items are published; if so, the local history table is loaded
                // instead.
                if (!this.owner.loading2) {
                    this.owner.page++;
                }
                if (this.owner.loading2) {
                    DialogActionHandler dialogActionHandler = new DialogActionHandler(5, this.owner);
                    HistoryDao historyDao = this.owner.historyDao;
                    if (historyDao != null) {
                        // Reads every saved history row, newest first by created_date; the query
                        // binds no arguments.
                        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM history ORDER BY created_date DESC", 0);
                        TaskCallable taskCallable = new TaskCallable(historyDao, query, 9);
                        CallableOnSubscribe onSubscribe = new CallableOnSubscribe(taskCallable);
                        CallbackSource callbackSource = new CallbackSource(onSubscribe);
                        Scheduler background = Schedulers.io();
                        Objects.requireNonNull(background, "scheduler is null");
                        // Kind 1 subscribes on the io scheduler so the DAO call runs off the main
                        // thread; the kind 0 wrapper next hands the result back on the main
                        // thread.
                        ConditionalSource subscribeOnSource = new ConditionalSource(callbackSource, 1, background);
                        Scheduler mainThread = AndroidSchedulers.mainThread();
                        Single observeOnSource = new ConditionalSource(subscribeOnSource, 0, mainThread);
                        // Success and failure both go to the same DialogActionHandler, through
                        // ArtworkClickAction kinds 0 and 1.
                        ArtworkClickAction onSuccessAction = new ArtworkClickAction(0, dialogActionHandler);
                        ArtworkClickAction onErrorAction = new ArtworkClickAction(1, dialogActionHandler);
                        ConsumerSingleObserver observer = new ConsumerSingleObserver(onSuccessAction, onErrorAction);
                        observeOnSource.subscribe(observer);
                        CompositeDisposable disposables = this.owner.disposables;
                        Intrinsics.checkNotNullParameter(disposables, "by");
                        // Adding the observer to the owner's disposables means disposing that
                        // composite also stops this query's delivery.
                        disposables.add(observer);
                        return;
                    }
                    return;
                }
                this.owner.pageState.emit(items2);
                this.owner.requested = false;
                return;
        }
    }
}
