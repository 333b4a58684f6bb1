/*
 * Hosts a two-column grid of artworks and wires the view model's list stream and the adapter's
 * click stream to CalleRixConsumer. initView logs the screen and then either starts a category
 * fetch or replays the cached items into the view model's events. observeData builds the adapter
 * and sets up the RecyclerView. Both subscriptions go into the inherited disposables container, so
 * they live only as long as it does.
 */
package app.callerix;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import app.base.BaseBindingFragment;
import app.base.BaseListAdapter;
import app.artwork.MultiCallback;
import app.databinding.RecyclerBinding;

import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.brabebex.ai.art.generator.service.create.CreateArtworkViewModel;
import com.brabebex.ai.art.generator.utils.enums.EventType;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;

public final class CalleRixFragment extends BaseBindingFragment {
    /**
     * initListeners subscribes to clicks only when this is non-null at the time it runs.
     */
    public ArtworkAdapter adapter;

    public CalleRixFragment() {
        super(CalleRixViewModel.class, CalleRixBindingInflater.INSTANCE);
    }

    @Override
    public final void initListeners() {
        BaseListAdapter baseListAdapter;
        Observable observable;
        CalleRixViewModel calleRixViewModel = (CalleRixViewModel) getViewModel();
        CalleRixConsumer calleRixConsumer = new CalleRixConsumer(this, 0);
        Observable observable2 = calleRixViewModel.events;
        observable2.getClass();
        go.e_2 consumerObserver = new go.e_2(calleRixConsumer);
        // events is a BehaviorSubject, so this subscriber also receives the latest list already
        // emitted, if there is one.
        observable2.subscribe(consumerObserver);
        CompositeDisposable compositeDisposable = this.disposables;
        Intrinsics.checkNotNullParameter(compositeDisposable, "by");
        compositeDisposable.add(consumerObserver);
        // Clicks are wired only when the adapter exists and exposes a non-null tracker stream.
        if (this.adapter != null && (baseListAdapter = this.adapter) != null && (observable = baseListAdapter.tracker) != null) {
            CalleRixConsumer calleRixConsumer2 = new CalleRixConsumer(this, 1);
            go.e_2 consumerObserver2 = new go.e_2(calleRixConsumer2);
            observable.subscribe(consumerObserver2);
            compositeDisposable.add(consumerObserver2);
        }
    }

    @Override
    public final void initView() {
        EventType eventType = EventType.CalleRixScreenShown;
        Context context = getContext();
        Intrinsics.checkNotNullParameter(eventType, "type");
        if (context != null) {
            FirebaseAnalytics.getInstance(context).a(null, eventType.getValue());
        }
        this.isRootFragment = false;
        CalleRixViewModel calleRixViewModel = (CalleRixViewModel) getViewModel();
        // An empty cache starts a fetch under the key "calleRix". A non-empty cache is re-emitted,
        // so the consumer refills a recreated view without making another request.
        if (calleRixViewModel.items.isEmpty()) {
            ((CreateArtworkViewModel) calleRixViewModel.lazyService.getValue()).fetchArtworkCategories("calleRix", new MultiCallback(5, calleRixViewModel));
        } else {
            calleRixViewModel.events.onNext(calleRixViewModel.items);
        }
    }

    @Override
    public final void observeData() {
        Context context = getContext();
        // Without a Context the adapter stays null, and later list emissions are dropped in
        // CalleRixConsumer.
        ArtworkAdapter artworkAdapter = null;
        if (context != null) {
            ArrayList arrayList = new ArrayList();
            artworkAdapter = new ArtworkAdapter(context, arrayList);
        }
        this.adapter = artworkAdapter;
        // requireContext throws IllegalStateException when the fragment has no Context, so the
        // RecyclerView setup below runs only with a Context.
        requireContext();
        ((RecyclerBinding) getBinding()).recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        ((RecyclerBinding) getBinding()).recyclerView.setHasFixedSize(true);
        ((RecyclerBinding) getBinding()).recyclerView.setAdapter(this.adapter);
    }
}
