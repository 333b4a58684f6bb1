/*
 * Builds the onboarding start screen: it applies light or dark colors and gradients, fills a pager
 * with two video entries, and links a dots indicator to that pager. It also sends a welcome-screen
 * analytics event and wires the get-started button through a throttled click stream, whose
 * subscription is kept in the fragment's disposables. Each themed step and the adapter depend on a
 * non-null context.
 */
package com.brabebex.ai.art.generator.views.activity.tutorial.start;

import android.content.Context;

import com.google.android.gms.internal.play_billing.g3_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.brabebex.ai.art.generator.R;
import com.brabebex.ai.art.generator.models.adapterModels.TutorialStart;
import com.brabebex.ai.art.generator.utils.enums.EventType;

import fo.ClickObservable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import in.DotsPagerAttacher;

import lo.ActionConsumer;

import pi.TutorialStartArgs;
import pi.TutorialVideoAdapter;
import pi.TutorialStartViewModel;

import rh.BaseFragment;

import app.artwork.DarkModeColors;

import th.ClickHandler;

import uj.ViewClickSource;

import xh.TutorialStartBinding;

public final class TutorialStartFragment extends BaseFragment {

    /**
     * Assigned in bindViews; it stays null when no context is available then, and the pager is
     * given that null adapter.
     */
    public TutorialVideoAdapter videoAdapter;

    public static final int START_INDEX = 0;


    public TutorialStartFragment() {
        // Hands the view model class and the shared args instance to the base fragment.
        super(TutorialStartViewModel.class, TutorialStartArgs.INSTANCE);
    }

    @Override
    public final void logWelcomeScreenShown() {
        EventType type = EventType.OnBoardingWelcomeScreenShown;
        Context context = l();
        // With no context the event is dropped rather than queued.
        if (context != null) {
            FirebaseAnalytics.getInstance(context).a(null, type.getValue());
        }
    }

    @Override
    public final void setupClickListeners() {
        // The get-started button is the only view whose clicks are observed here.
        ViewClickSource cardClickSource = new ViewClickSource(
                ((TutorialStartBinding) getBinding()).btTutorialStartGetStarted);
        // Ignore repeated taps within 800 ms
        ClickObservable clickObservableCard = cardClickSource.throttle(800L, TimeUnit.MILLISECONDS);
        ActionConsumer clickObserver = new ActionConsumer(new ClickHandler(this, 4));
        clickObservableCard.subscribe(clickObserver);
        // Storing the observer alongside the fragment's other subscriptions keeps it held by the
        // fragment instead of left unreferenced.
        disposables.add(clickObserver);
    }

    @Override
    public final void bindViews() {
        Context context = l();
        TutorialStartBinding binding = (TutorialStartBinding) getBinding();
        // Without a context every theming call below is skipped, so the layout keeps its default
        // colors and backgrounds.
        if (context != null) {
            binding.rootLayout.setBackgroundColor(
                    DarkModeColors.resolveColor(context, R.color.dark_primary, R.color.primary)
            );
            binding.topGradient.setBackgroundResource(
                    DarkModeColors.resolveDrawable(R.drawable.bg_gradient_dark, R.drawable.bg_gradient_white)
            );

            binding.bottomGradient.setBackgroundResource(
                    DarkModeColors.resolveDrawable(R.drawable.bg_gradient_dark, R.drawable.bg_gradient_white)
            );

            binding.dotsIndicator.setSelectedDotColor(
                    DarkModeColors.resolveColor(context, R.color.dot_ai_video_active_dark, R.color.dot_ai_video_active)
            );

            binding.dotsIndicator.setDotsColor(
                    DarkModeColors.resolveColor(context, R.color.dot_ai_video_dark, R.color.dot_ai_video)
            );

            binding.titleText.setTextColor(DarkModeColors.resolveColor(context, R.color.primary, R.color.primary_dark));
            binding.subtitleText.setTextColor(DarkModeColors.resolveColor(context, R.color.primary, R.color.primary_dark));
            binding.descriptionText.setTextColor(DarkModeColors.resolveColor(context, R.color.primary, R.color.primary_dark));
        }

        // Two entries, kiss then hug; the pager shows them in this order.
        List<TutorialStart> videoList = g3_2.r0(new TutorialStart[]{
                new TutorialStart(2131231215, R.raw.kiss),
                new TutorialStart(2131231214, R.raw.hug)
        });

        videoAdapter = context != null ? new TutorialVideoAdapter(context, videoList, 0) : null;
        // The adapter is set before the dots indicator is attached to the pager.
        binding.vpTutorialStartVideos.setAdapter(videoAdapter);

        new DotsPagerAttacher().attach(binding.dotsIndicator, binding.vpTutorialStartVideos);

        // The title text comes from a string resource rather than from the pager entries.
        binding.titleText.setText(q(R.string.ai_kissing_video));
        // Page change callback bound to this fragment
        binding.vpTutorialStartVideos.a(new androidx.viewpager2.adapter.c_2(this, 2));
    }

}
