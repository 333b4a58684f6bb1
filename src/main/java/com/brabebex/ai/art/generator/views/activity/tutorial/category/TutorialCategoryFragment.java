/*
 * Builds a vertical list of five tutorial categories, shows it in a recycler view and colours the
 * screen for dark or light mode. The constructor hands the view-model class and binding factory to
 * the base fragment. initData creates the adapter, setupViews attaches it and bindEvents
 * subscribes to its clicks. Both later steps read the adapter field, so if initData has not run or
 * had no context, the list gets a null adapter and no click subscription is made.
 */
package com.brabebex.ai.art.generator.views.activity.tutorial.category;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.recyclerview.widget.LinearLayoutManager;

import base.BaseAdapter;
import base.BaseFragment;

import com.google.android.gms.internal.play_billing.g3_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.brabebex.ai.art.generator.R;
import com.brabebex.ai.art.generator.models.adapterModels.TutorialCategory;
import com.brabebex.ai.art.generator.utils.enums.EventType;

import databinding.FragmentTutorialCategoryBinding;

import disposables.DisposableBag;

import handlers.ClickHandler;

import java.util.ArrayList;

import observables.ClickObservable;

import observers.ActionConsumer;

import app.artwork.DarkModeColors;

import tutorialcategory.BackPressedCallback;
import tutorialcategory.TutorialCategoryAdapter;
import tutorialcategory.TutorialCategoryBindingFactory;
import tutorialcategory.TutorialCategoryViewModel;

public final class TutorialCategoryFragment extends BaseFragment<FragmentTutorialCategoryBinding, TutorialCategoryViewModel> {

    /**
     * Assigned only in initData and stays null when no context was available there.
     */
    public TutorialCategoryAdapter adapter;

    public TutorialCategoryFragment() {
        super(TutorialCategoryViewModel.class, TutorialCategoryBindingFactory.INSTANCE);
    }

    @Override
    public final void handleBackPress() {
        final ComponentActivity activity = getActivity();
        if (activity != null) {
            OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
            if (dispatcher != null) {
                // Registering with the view lifecycle owner removes the callback when the
                // fragment's view is destroyed, so a recreated view does not stack callbacks from
                // earlier views.
                dispatcher.addCallback(getViewLifecycleOwner(), new BackPressedCallback(true));
            }
        }
    }

    @Override
    public final void bindEvents() {
        // Each null check skips the subscription silently, so a missing adapter or click source
        // leaves item taps without a handler.
        BaseAdapter currentAdapter = this.adapter;
        if (currentAdapter != null) {
            ClickObservable clicks = currentAdapter.clicks;
            if (clicks != null) {
                ActionConsumer consumer = new ActionConsumer(new ClickHandler(this, 2));
                clicks.subscribe(consumer);
                // The consumer goes into the shared disposables bag so its subscription is
                // released together with the others in the bag.
                DisposableBag disposableBag = this.disposables;
                disposableBag.add(consumer);
            }
        }
    }

    @Override
    public final void initData() {
        // Logs the screen-shown event each time initData runs, skipped when there is no context.
        EventType type = EventType.OnBoardingStylesScreenShown;
        Context analyticsContext = getContext();
        if (analyticsContext != null) {
            FirebaseAnalytics.getInstance(analyticsContext).a(null, type.getValue());
        }
        final Context context = getContext();
        if (context != null) {
            String kissingTitle = getString(R.string.kissing);
            String kissingDesc = getString(R.string.kissing_desc);
            // Each category takes an id, title, description, a drawable resource id, two flags and
            // two video URLs. Kissing and hugging set both flags true and fill only the last URL.
            // The other three set both flags false and fill only the earlier URL.
            TutorialCategory kiss = new TutorialCategory(9, kissingTitle, kissingDesc, 2131231156, true, true, null, "https://videos.example/effect-videos/ckiss.mp4");
            String bringToLifeTitle = getString(R.string.bring_to_life);
            String bringToLifeDesc = getString(R.string.bring_to_life_desc);
            TutorialCategory bringToLife = new TutorialCategory(25, bringToLifeTitle, bringToLifeDesc, 2131231105, false, false, "https://videos.example/effect-videos/video-new/bring_to_life-2.mp4", null);
            String huggingTitle = getString(R.string.hugging);
            String huggingDesc = getString(R.string.hugging_desc);
            TutorialCategory hugging = new TutorialCategory(8, huggingTitle, huggingDesc, 2131231223, true, true, null, "https://videos.example/effect-videos/chugg.mp4");
            String pokeTitle = getString(R.string.poke);
            String pokeDesc = getString(R.string.poke_desc);
            TutorialCategory poke = new TutorialCategory(23, pokeTitle, pokeDesc, 2131231183, false, false, "https://videos.example/effect-videos/video-new/poke-2.mp4", null);
            String peelTitle = getString(R.string.peel);
            String peelDesc = getString(R.string.peel_desc);
            TutorialCategory peel = new TutorialCategory(24, peelTitle, peelDesc, 2131231174, false, false, "https://videos.example/effect-videos/peel.mp4", null);
            // The array order is the display order: kissing, bring to life, hugging, poke, peel.
            ArrayList<TutorialCategory> list = g3_2.r0(new TutorialCategory[]{kiss, bringToLife, hugging, poke, peel});
            adapter = new TutorialCategoryAdapter(context, list, 0);
        }
    }

    @Override
    public final void setupViews() {
        final Context context = getContext();
        if (context != null) {
            // Each colour is picked by DarkModeColors from a pair of resources. This block needs a
            // context, but the recycler setup after it runs either way.
            getBinding().root.setBackgroundColor(DarkModeColors.resolveColor(context, R.color.dark_primary, R.color.primary));
            getBinding().cardView.setCardBackgroundColor(DarkModeColors.resolveColor(context, R.color.progress_track_dark, R.color.progress_track));
            getBinding().titleView.setTextColor(DarkModeColors.resolveColor(context, R.color.primary, R.color.primary_dark));
        }
        final FragmentTutorialCategoryBinding binding = getBinding();
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the list unreversed.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        getBinding().recyclerView.setAdapter(adapter);
    }

}
