/*
 * Runs the onboarding welcome screen: it passes a welcome-screen event to FirebaseAnalytics, turns
 * Get Started taps into a throttled click stream, and themes the views. It also fills a ViewPager2
 * with two video items and links a dots indicator to that pager. The three overrides share the
 * view binding and the fragment's CompositeDisposable. That disposable collects the click
 * subscription so it can be released together with the others.
 */
package com.brabebex.ai.art.generator.views.activity.tutorial.old.start;

import android.content.Context;

import androidx.viewpager2.widget.ViewPager2;

import actions.ActionConsumer;

import app.base.BaseBindingFragment;

import app.collections.ArrayUtils;

import app.artwork.DarkModeColors;

import app.databinding.TutorialStartBinding;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.brabebex.ai.art.generator.R;
import com.brabebex.ai.art.generator.base.customviews.MBFormButtonView;
import com.brabebex.ai.art.generator.models.adapterModels.TutorialStart;
import com.brabebex.ai.art.generator.utils.enums.EventType;

import observers.ConsumerObserver;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import text.StringFormatter;

import app.tutorial5.TutorialFragment;
import app.tutorial5.TutorialStartAdapter;
import app.tutorial5.TutorialStartInflater;

public final class TutorialStartFragment extends BaseBindingFragment {

    public static final int DEFAULT_POSITION = 0;

    /**
     * Left null when observeData runs without a Context, in which case the pager also receives a
     * null adapter.
     */
    public TutorialStartAdapter tutorialAdapter;

    public TutorialStartFragment() {
        super(TutorialFragment.class, TutorialStartInflater.INSTANCE);
    }

    @Override
    public final void initView() {
        EventType type = EventType.OnBoardingWelcomeScreenShown;
        Context context = getContext();
        Intrinsics.checkNotNullParameter(type, "type");
        // getContext() is null while the fragment is not attached, so the analytics call is
        // skipped rather than failing.
        if (context != null) {
            FirebaseAnalytics.getInstance(context).a(null, type.getValue());
        }
    }

    @Override
    public final void initListeners() {
        // Click Listener
        MBFormButtonView getStartedButton = ((TutorialStartBinding) getBinding()).getStartedButton;
        // throttleFirst passes the first tap and drops any others inside the following 800 ms
        // window. For example, taps at 0, 300 and 900 ms let through only those at 0 and 900.
        Observable throttledGetStartedButtonObservable = StringFormatter
                .formButtonClicks(getStartedButton, "btTutorialStartGetStarted", getStartedButton)
                .throttleFirst(800L, TimeUnit.MILLISECONDS);
        // The ConsumerObserver wrapping this consumer is the actual subscriber, so it is also the
        // object added to disposables below.
        ActionConsumer getStartedAction = new ActionConsumer(4, this);
        ConsumerObserver getStartedObserver = new ConsumerObserver(getStartedAction);
        throttledGetStartedButtonObservable.subscribe(getStartedObserver);
        // Adding the observer to the fragment's CompositeDisposable lets the subscription be
        // disposed along with the fragment's other subscriptions.
        CompositeDisposable disposables = this.disposables;
        Intrinsics.checkNotNullParameter(disposables, "by");
        disposables.add(getStartedObserver);
    }

    @Override
    public final void observeData() {
        // Set Colors
        Context context = getContext();
        // With no Context, every color and gradient below is skipped and the views keep whatever
        // the layout gave them.
        if (context != null) {

            int darkPrimaryColor = DarkModeColors.resolveDarkColor(context,
                    R.color.dark_primary,
                    R.color.primary);
            ((TutorialStartBinding) getBinding()).rootLayout.setBackgroundColor(darkPrimaryColor);

            int darkGradientId = R.drawable.bg_gradient_dark;
            int lightGradientId = R.drawable.bg_gradient_white;
            // Both gradients use the same two ids and the same selection, so the top and bottom
            // views always get the same drawable.
            int topGradientDrawableId = DarkModeColors.selectThemeColor(darkGradientId, lightGradientId);
            ((TutorialStartBinding) getBinding()).gradientTop.setBackgroundResource(topGradientDrawableId);

            int bottomGradientDrawableId = DarkModeColors.selectThemeColor(darkGradientId, lightGradientId);
            ((TutorialStartBinding) getBinding()).gradientBottom.setBackgroundResource(bottomGradientDrawableId);

            int selectedIndicatorColor = DarkModeColors.resolveDarkColor(context,
                    R.color.dot_ai_video_active_dark,
                    R.color.dot_ai_video_active);
            ((TutorialStartBinding) getBinding()).dotsIndicator.setSelectedDotColor(selectedIndicatorColor);

            int indicatorColor = DarkModeColors.resolveDarkColor(context,
                    R.color.dot_ai_video_dark,
                    R.color.dot_ai_video);
            ((TutorialStartBinding) getBinding()).dotsIndicator.setDotsColor(indicatorColor);

            int titleTextColor = DarkModeColors.resolveDarkColor(context,
                    R.color.primary,
                    R.color.primary_dark);
            ((TutorialStartBinding) getBinding()).titleView.setTextColor(titleTextColor);

            int subtitleTextColor = DarkModeColors.resolveDarkColor(context,
                    R.color.primary,
                    R.color.primary_dark);
            ((TutorialStartBinding) getBinding()).subtitleView.setTextColor(subtitleTextColor);

            int descriptionTextColor = DarkModeColors.resolveDarkColor(context,
                    R.color.primary,
                    R.color.primary_dark);
            ((TutorialStartBinding) getBinding()).descriptionView.setTextColor(descriptionTextColor);
        }

        // Initialize adapter
        Context adapterContext = getContext();
        TutorialStartAdapter adapter;
        // The adapter is built only with a Context, because the adapter's context field is filled
        // from it.
        if (adapterContext != null) {
            // These two items are listed first and second, giving the pager positions 0 and 1.
            TutorialStart firstVideo = new TutorialStart(2131231235, R.raw.kiss);
            TutorialStart secondVideo = new TutorialStart(2131231234, R.raw.hug);
            ArrayList<TutorialStart> videoItems =
                    ArrayUtils.asArrayList(new TutorialStart[]{firstVideo, secondVideo});
            adapter = new TutorialStartAdapter();
            adapter.context = adapterContext;
            adapter.items = videoItems;
        } else {
            adapter = null;
        }
        // Stored in the field before being set on the pager, so the field and the pager always
        // hold the same adapter, possibly null.
        tutorialAdapter = adapter;
        ((TutorialStartBinding) getBinding()).viewPager.setAdapter(tutorialAdapter);

        TutorialStartBinding indicatorBinding = (TutorialStartBinding) getBinding();
        ViewPager2 viewPager = ((TutorialStartBinding) getBinding()).viewPager;
        Intrinsics.checkNotNullExpressionValue(viewPager, "vpTutorialStartVideos");
        // Runs after setAdapter, so the indicator is attached to a pager that already has its
        // adapter.
        indicatorBinding.dotsIndicator.attachTo(viewPager);

        // Set Text Views
        String kissingString = getString(R.string.ai_kissing_video);
        ((TutorialStartBinding) getBinding()).titleView.setText(kissingString);

        // Add Page Listener
        TutorialStartBinding pagerBinding = (TutorialStartBinding) getBinding();
        // Registered after the title text is set, so the starting title comes from the line above
        // and not from this callback.
        androidx.viewpager2.adapter.c_2 tutorialOnPageListener = new androidx.viewpager2.adapter.c_2(2, this);
        pagerBinding.viewPager.registerOnPageChangeCallback(tutorialOnPageListener);
    }
}
