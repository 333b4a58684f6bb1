/*
 * Runs a tutorial "progress" screen: it logs an analytics event, reads the category, result flag
 * and media URIs from the navigation arguments, and hands the category's result video URL to a
 * TaskRunner on a background thread. The base fragment's hooks then register a back-press callback
 * tied to the view, a throttled "See result" click stream, theme colours and a title gradient. It
 * also starts a Play in-app review request and schedules two PreferenceCheckTask runs on the main
 * thread. All view work goes through FormBinding and is skipped when no Context is attached.
 */
package com.brabebex.ai.art.generator.views.activity.tutorial.old.progress;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.brabebex.ai.art.generator.R;
import com.brabebex.ai.art.generator.base.customviews.MBFormButtonView;
import com.brabebex.ai.art.generator.models.adapterModels.TutorialCategory;
import com.brabebex.ai.art.generator.utils.enums.EventType;

import app.base.BaseBindingFragment;
import app.ui.list.BackPressCallback;
import app.artwork.DarkModeColors;
import app.databinding.FormBinding;
import text.StringFormatter;
import navigation.TutorialProgressFragmentArgs;
import app.task.runner.TaskRunner;
import tutorialprogress.ArtWorkViewModel;
import app.navigation.tutorial.FragmentTutorialProgressInflater;
import app.navigation.tutorial.PreferenceCheckTask;
import app.navigation.tutorial.ReviewFlowListener;
import app.navigation.tutorial.SeeResultClickListener;
import app.collections.ClickableTextUtils;
import app.collections.FileNameSanitizer;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class TutorialProgressFragment extends BaseBindingFragment {
    public boolean shouldAnimate;
    public TutorialCategory category;
    public Uri[] mediaUris;
    /**
     * Boxed so it can stay null when the fragment has no arguments, unlike a plain boolean.
     */
    public Boolean showResult;
    /** Read by app.dispatch.ActionDispatcher's review-flow branch (onComplete kind 2). */
    public static final int INITIAL_PROGRESS = 0;

    public TutorialProgressFragment() {
        super(ArtWorkViewModel.class, FragmentTutorialProgressInflater.INSTANCE);

        this.shouldAnimate = true;
    }

    @Override
    public final void initView() {
        EventType type = EventType.OnBoardingFakeLoadingScreenShown;
        Context context = getContext();
        if (context != null) {
            FirebaseAnalytics.getInstance(context).a(null, type.getValue());
        }

        Bundle arguments = getArguments();
        // Each field is read from its own fromBundle call; all three stay null when there are no
        // arguments.
        category = arguments != null ? TutorialProgressFragmentArgs.fromBundle(arguments).category : null;
        showResult = arguments != null ? Boolean.valueOf(TutorialProgressFragmentArgs.fromBundle(arguments).ourVideoActive) : null;
        mediaUris = arguments != null ? TutorialProgressFragmentArgs.fromBundle(arguments).imageUriList : null;

        // The background task starts only when both the category and its result video URL are
        // present.
        if (category != null) {
            String videoUrl = category.getResultVideoUrl();
            if (videoUrl != null) {
                // The file name is the sanitized URL plus ".mp4", so the same URL always maps to
                // the same name.
                String fileName = FileNameSanitizer.sanitize(videoUrl) + ".mp4";
                // A new single-thread executor is created for each call; shutdown() right after
                // execute() still lets the queued task run but takes no new ones, so the thread
                // ends once the task finishes.
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.execute(new TaskRunner(videoUrl, this, fileName, 7));
                executor.shutdown();
            }
        }
    }

    @Override
    public final void registerBackCallback() {
        ComponentActivity activity = getActivity();
        if (activity != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                // Registered against the view lifecycle owner, so the dispatcher drops the
                // callback when the view is destroyed.
                onBackPressedDispatcher.addCallback(getViewLifecycleOwner(), new BackPressCallback(true));
            }
        }
    }

    @Override
    public final void initListeners() {
        MBFormButtonView button = ((FormBinding) getBinding()).button;
        io.reactivex.rxjava3.core.Observable clicks = StringFormatter.trackedClicks(button, "btTutorialProgressSeeResult", button)
                .throttleFirst(800L, TimeUnit.MILLISECONDS);
        go.e_2 observer = new go.e_2(new SeeResultClickListener(this));
        clicks.subscribe(observer);
        // The observer is kept in the fragment's disposable set so the subscription can be
        // disposed with the others.
        this.disposables.add(observer);
    }

    @Override
    public final void observeData() {
        Context activityCtx = getContext();
        if (activityCtx != null) {
            ((FormBinding) getBinding()).root.setBackgroundColor(DarkModeColors.resolveDarkColor(activityCtx, R.color.dark_primary, R.color.primary));
            ((FormBinding) getBinding()).textView.setTextColor(DarkModeColors.resolveDarkColor(activityCtx, R.color.primary, R.color.primary_dark));
            int resourceId = DarkModeColors.selectThemeColor(R.drawable.bg_button_white, R.drawable.bg_button);
            ((FormBinding) getBinding()).button.setBackgroundButton(resourceId);
            ((FormBinding) getBinding()).button.setTextColor(DarkModeColors.resolveDarkColor(activityCtx, R.color.primary_dark, R.color.primary));
        }

        Context activityCtx2 = getContext();
        Task task = null;
        com.google.android.play.core.review.ReviewManager manager;
        if (activityCtx2 != null) {
            Context applicationContext = activityCtx2.getApplicationContext();
            // The application context is preferred, so the ReviewManager does not hold the
            // activity; the activity context is the fallback.
            Context ctx = applicationContext != null ? applicationContext : activityCtx2;
            manager = com.google.android.play.core.review.ReviewManagerFactory.create(ctx);
        } else {
            manager = null;
        }
        if (manager != null) {
            task = manager.requestReviewFlow();
        }
        if (task != null) {
            // The listener gets the manager so it can act once the request completes;
            // addOnCompleteListener fires on both success and failure.
            task.addOnCompleteListener(new ReviewFlowListener(this, manager, 0));
        }

        Context activityCtx3 = getContext();
        if (activityCtx3 != null) {
            TextView textView = ((FormBinding) getBinding()).textView;
            ClickableTextUtils.applyGradient(textView, activityCtx3.getColor(R.color.subs_title_start), activityCtx3.getColor(R.color.subs_title_center), activityCtx3.getColor(R.color.subs_title_end));
        }

        // The two tasks run 3 s and 10 s after observeData, on the main thread, with different
        // integer arguments.
        new Handler(Looper.getMainLooper()).postDelayed(new PreferenceCheckTask(this, 0), 3000L);
        new Handler(Looper.getMainLooper()).postDelayed(new PreferenceCheckTask(this, 1), 10000L);
    }
}
