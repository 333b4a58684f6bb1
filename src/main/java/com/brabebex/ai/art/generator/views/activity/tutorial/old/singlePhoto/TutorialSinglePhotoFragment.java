/*
 * Shows one tutorial category: it logs an analytics event, reads the category from the arguments,
 * and previews the category's video URL either in a media3 player view or as an image loaded by
 * Glide. Three click streams, for the container, the back icon and the create button, are
 * throttled and sent to TutorialSinglePhotoConsumer. Each stream passes its own integer to that
 * consumer. observeData applies theme colours and drawables, fills the description and title, and
 * adds a gradient to the title. playerHelper is created only on the video path, and onDestroyView
 * releases and clears it.
 */
package com.brabebex.ai.art.generator.views.activity.tutorial.old.singlePhoto;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseBindingFragment;
import app.artwork.DarkModeColors;
import app.artwork.PlayerProvider;
import app.databinding.TutorialSinglePhotoBinding;
import text.StringFormatter;
import app.tutorial4.TutorialSinglePhotoFragmentArgs;
import app.tutorial4.SubscriptionViewModel;
import app.tutorial4.TutorialSinglePhotoBindingInflater;
import app.tutorial4.TutorialSinglePhotoConsumer;
import app.collections.ClickableTextUtils;

import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.brabebex.ai.art.generator.R;
import com.brabebex.ai.art.generator.base.customviews.MBFormButtonView;
import com.brabebex.ai.art.generator.models.adapterModels.TutorialCategory;
import com.brabebex.ai.art.generator.utils.enums.EventType;

import io.reactivex.rxjava3.core.Observable;
import com.jakewharton.rxbinding4.view.RxView;

import java.util.concurrent.TimeUnit;

public final class TutorialSinglePhotoFragment extends BaseBindingFragment {
    /**
     * Null when the fragment has no arguments; every later read checks for null.
     */
    @Nullable
    public TutorialCategory category;
    /**
     * Created only in the mp4 branch of observeData and set back to null in onDestroyView.
     */
    @Nullable
    public PlayerProvider playerHelper;
    @Nullable
    public Uri videoUri;

    public TutorialSinglePhotoFragment() {
        super(SubscriptionViewModel.class, TutorialSinglePhotoBindingInflater.INSTANCE);
    }

    @Override
    public final void initView() {
        EventType type = EventType.OnBoardingCreateScreenShown;
        Context context = getContext();
        if (context != null) {
            FirebaseAnalytics.getInstance(context).a(null, type.getValue());
        }
        Bundle arguments = getArguments();
        // The argument field is read as caregory; without arguments the category stays null and
        // the screen shows empty text.
        this.category = arguments != null ? TutorialSinglePhotoFragmentArgs.fromBundle(arguments).caregory : null;
    }

    @Override
    public final void initListeners() {
        // One unit is shared by all three 800 ms throttles below.
        TimeUnit unit = TimeUnit.MILLISECONDS;

        ConstraintLayout container = ((TutorialSinglePhotoBinding) getBinding()).clTutorialSinglePhotoContainer;
        // The container uses RxView.clicks directly, while back and create go through
        // StringFormatter helpers that also take an identifier string.
        Observable containerClicks = RxView.clicks(container).throttleFirst(800L, unit);
        // The consumer gets 0 for the container, 1 for back and 2 for create; one class handles
        // all three streams.
        go.e_2 containerObserver = new go.e_2(new TutorialSinglePhotoConsumer(this, 0));
        containerClicks.subscribe(containerObserver);
        // Each observer is added to the fragment's disposable set so its subscription can be
        // disposed with the others.
        this.disposables.add(containerObserver);

        ImageView back = ((TutorialSinglePhotoBinding) getBinding()).ivTutorialSinglePhotoBack;
        Observable backClicks = StringFormatter.trackedImageClicks(back, "ivTutorialSinglePhotoBack", back).throttleFirst(800L, unit);
        go.e_2 backObserver = new go.e_2(new TutorialSinglePhotoConsumer(this, 1));
        backClicks.subscribe(backObserver);
        this.disposables.add(backObserver);

        MBFormButtonView create = ((TutorialSinglePhotoBinding) getBinding()).btTutorialSinglePhotoCreate;
        Observable createClicks = StringFormatter.trackedClicks(create, "btTutorialSinglePhotoCreate", create).throttleFirst(800L, unit);
        go.e_2 createObserver = new go.e_2(new TutorialSinglePhotoConsumer(this, 2));
        createClicks.subscribe(createObserver);
        this.disposables.add(createObserver);
    }

    @Override
    public final void observeData() {
        Context context = getContext();
        // Styling is skipped entirely when no Context is attached; each call passes a pair of
        // resources for DarkModeColors to choose between.
        if (context != null) {
            ((TutorialSinglePhotoBinding) getBinding()).root.setBackgroundColor(DarkModeColors.resolveDarkColor(context, R.color.dark_primary, R.color.primary));
            ((TutorialSinglePhotoBinding) getBinding()).previewCard.setCardBackgroundColor(DarkModeColors.resolveDarkColor(context, R.color.progress_track_dark, R.color.progress_track));
            ((TutorialSinglePhotoBinding) getBinding()).ivTutorialSinglePhotoBack.setImageResource(DarkModeColors.selectThemeColor(2131231117, 2131231116));
            ((TutorialSinglePhotoBinding) getBinding()).icon.setImageResource(DarkModeColors.selectThemeColor(2131231214, 2131231213));
            ((TutorialSinglePhotoBinding) getBinding()).tvDescription.setTextColor(DarkModeColors.resolveDarkColor(context, R.color.primary, R.color.primary_dark));
            ((TutorialSinglePhotoBinding) getBinding()).tvLabel.setTextColor(DarkModeColors.resolveDarkColor(context, R.color.primary, R.color.primary_dark));
            ((TutorialSinglePhotoBinding) getBinding()).btTutorialSinglePhotoCreate.setBackgroundButton(DarkModeColors.selectThemeColor(R.drawable.bg_button_white, R.drawable.bg_button));
            ((TutorialSinglePhotoBinding) getBinding()).btTutorialSinglePhotoCreate.setTextColor(DarkModeColors.resolveDarkColor(context, R.color.primary_dark, R.color.primary));
            ((TutorialSinglePhotoBinding) getBinding()).clTutorialSinglePhotoContainer.setBackgroundResource(DarkModeColors.selectThemeColor(R.drawable.bg_tutorial_single_gradient_dark, R.drawable.bg_tutorial_single_gradient));
        }
        // The video path needs a non-null category whose URL ends in "mp4"; the check is
        // case-sensitive, so a URL ending in ".MP4" takes the Glide branch. A null category or URL
        // also goes to Glide.
        TutorialCategory tutorialCategory = this.category;
        String videoUrl;
        // Video categories play in the player view, everything else is loaded as an image
        if (tutorialCategory != null && (videoUrl = tutorialCategory.getVideoUrl()) != null && videoUrl.endsWith("mp4")) {
            ((TutorialSinglePhotoBinding) getBinding()).ivPreview.setVisibility(View.GONE);
            ((TutorialSinglePhotoBinding) getBinding()).playerView.setVisibility(View.VISIBLE);
            Context context2 = getContext();
            // Without a Context no helper is made, the player view gets a null player and nothing
            // plays.
            this.playerHelper = context2 != null ? new PlayerProvider(context2) : null;
            ((TutorialSinglePhotoBinding) getBinding()).playerView.setControllerAutoShow(false);
            ((TutorialSinglePhotoBinding) getBinding()).playerView.setUseController(false);
            ((TutorialSinglePhotoBinding) getBinding()).playerView.setResizeMode(4);
            TutorialSinglePhotoBinding playerBinding = (TutorialSinglePhotoBinding) getBinding();
            PlayerProvider playerProvider = this.playerHelper;
            playerBinding.playerView.setPlayer(playerProvider != null ? playerProvider.getPlayer() : null);
            TutorialCategory tutorialCategory2 = this.category;
            if (tutorialCategory2 != null) {
                // The URL is read again from the category; it is the same value that passed the
                // mp4 check above.
                String videoUrl2 = tutorialCategory2.getVideoUrl();
                if (videoUrl2 != null) {
                    PlayerProvider playerProvider2 = this.playerHelper;
                    if (playerProvider2 != null) {
                        // The URL is set only after the player is attached to the view, so the
                        // view shows whatever the player loads.
                        playerProvider2.setVideoUrl(videoUrl2);
                    }
                }
            }
            PlayerProvider playerProvider3 = this.playerHelper;
            if (playerProvider3 != null) {
                // Playback starts as soon as the player is ready.
                androidx.media3.exoplayer.ExoPlayer player = playerProvider3.getPlayer();
                if (player != null) {
                    player.setPlayWhenReady(true);
                }
            }
        } else {
            ((TutorialSinglePhotoBinding) getBinding()).ivPreview.setVisibility(View.VISIBLE);
            ((TutorialSinglePhotoBinding) getBinding()).playerView.setVisibility(View.GONE);
            Context context3 = getContext();
            if (context3 != null) {
                com.bumptech.glide.RequestManager requestManager = Glide.with(context3);
                TutorialCategory tutorialCategory2 = this.category;
                // centerCrop scales the image to fill the view and trims whatever spills over.
                requestManager.load(tutorialCategory2 != null ? tutorialCategory2.getVideoUrl() : null).centerCrop().into(((TutorialSinglePhotoBinding) getBinding()).ivPreview);
            }
        }
        TextView textView = ((TutorialSinglePhotoBinding) getBinding()).tvDescription;
        TutorialCategory tutorialCategory3 = this.category;
        // setText(null) leaves the TextView empty, so a missing category shows blank text rather
        // than failing.
        textView.setText(tutorialCategory3 != null ? tutorialCategory3.getDesc() : null);
        TutorialSinglePhotoBinding binding = (TutorialSinglePhotoBinding) getBinding();
        TutorialCategory tutorialCategory4 = this.category;
        binding.tvTutorialSinglePhotoName.setText(tutorialCategory4 != null ? tutorialCategory4.getTitle() : null);
        Context context4 = getContext();
        if (context4 != null) {
            TextView tvTutorialSinglePhotoName = ((TutorialSinglePhotoBinding) getBinding()).tvTutorialSinglePhotoName;
            // The gradient is applied after the title text is set, using three colour resources
            // read from the Context.
            ClickableTextUtils.applyGradient(tvTutorialSinglePhotoName, context4.getColor(R.color.subs_title_start), context4.getColor(R.color.subs_title_center), context4.getColor(R.color.subs_title_end));
        }
    }

    @Override
    public void onDestroyView() {
        // The player is released before super.onDestroyView(), and the field is cleared so a later
        // observeData builds a fresh player and the same player is not released twice.
        PlayerProvider provider = this.playerHelper;
        if (provider != null) {
            androidx.media3.exoplayer.ExoPlayer player = provider.getPlayer();
            if (player != null) {
                player.release();
            }
            this.playerHelper = null;
        }
        super.onDestroyView();
    }
}
