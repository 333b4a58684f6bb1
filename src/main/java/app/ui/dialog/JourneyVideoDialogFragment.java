/*
 * A dialog that plays a journey's video and offers to reuse its prompt. initViews reads the
 * GetVideoJourneyData from the "journey" argument into journeyData, which then feeds the player
 * URL and the title. initListeners applies theme colors, creates the PlayerProvider, binds its
 * ExoPlayer to the view and starts the video, while initData wires the close and use buttons to
 * JourneyVideoClickAction through throttled click streams kept in the shared CompositeDisposable.
 * onDestroy stops and releases the player.
 */
package app.ui.dialog;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.ImageView;


import app.artwork.DarkModeColors;
import app.artwork.PlayerProvider;
import app.mivovia.input.FragmentReference;
import app.base.BaseBindingDialogFragment;
import app.databinding.PlayerBinding;

import com.brabebex.ai.art.generator.R;
import com.brabebex.ai.art.generator.base.customviews.MBFormButtonView;
import com.brabebex.ai.art.generator.models.response.create.GetVideoJourneyData;

import java.util.concurrent.TimeUnit;

import androidx.media3.exoplayer.ExoPlayer;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import k6.m_2;

import observers.ConsumerObserver;
import kotlin.jvm.internal.Intrinsics;

public final class JourneyVideoDialogFragment extends BaseBindingDialogFragment {
    /**
     * Always zero; set once in the static block.
     */
    public static final int ZERO;
    /**
     * Filled by initViews from the arguments; null when the argument is absent or unreadable, in
     * which case the player gets an empty URL and the title gets null.
     */
    public GetVideoJourneyData journeyData;
    /**
     * Read by the use button to reach the screen whose prompt input receives the journey prompt;
     * when null the use button only closes the dialog.
     */
    public FragmentReference viewModel;
    /**
     * Created in initListeners only when a Context exists; each use checks it for null.
     */
    public PlayerProvider videoPlayer;

    static {
        ZERO = 0;
    }

    public JourneyVideoDialogFragment() {
        super(DialogJourneyVideoBindingInflater.INSTANCE);
    }

    /**
     * Stops and then releases the player after the base class step. Nothing is done on the
     * player when no provider was created.
     */
    @Override
    public final void onDestroy() {
        ExoPlayer player;
        // The base class step runs first, then the player is stopped and released.
        super.onDestroy();
        PlayerProvider provider = this.videoPlayer;
        if (!(provider == null || (player = provider.getPlayer()) == null)) {
            player.stop();
        }
        PlayerProvider currentProvider = this.videoPlayer;
        if (currentProvider != null) {
            // After release the player must not be used again, even though the provider field
            // still holds it.
            currentProvider.getPlayer().release();
        }
    }

    @Override
    public final void initData() {
        ImageView closeView = ((PlayerBinding) getBinding()).imageView1;
        // Only the first close click in any 800 ms window passes, so a double tap cancels once.
        Observable closeClicks = m_2.r(closeView, "ivJourneyVideoDialogClose", closeView).throttleFirst(800L, TimeUnit.MILLISECONDS);
        JourneyVideoClickAction journeyVideoClickAction = new JourneyVideoClickAction(this, 0);
        ConsumerObserver closeObserver = new ConsumerObserver(journeyVideoClickAction);
        closeClicks.subscribe(closeObserver);
        // Both subscriptions go into the base class's disposable set so they are disposed along
        // with it.
        CompositeDisposable disposables = this.lazyInit;
        Intrinsics.checkNotNullParameter(disposables, "by");
        disposables.add(closeObserver);
        MBFormButtonView useButton = ((PlayerBinding) getBinding()).button;
        // The use button's clicks come from its inner buttonLayout, throttled by the same 800 ms.
        Observable useClicks = m_2.s(useButton, "btJourneyVideoDialogUse", useButton.buttonLayout).throttleFirst(800L, TimeUnit.MILLISECONDS);
        JourneyVideoClickAction journeyVideoClickAction2 = new JourneyVideoClickAction(this, 1);
        ConsumerObserver useObserver = new ConsumerObserver(journeyVideoClickAction2);
        useClicks.subscribe(useObserver);
        disposables.add(useObserver);
    }

    @Override
    public final void initListeners() {
        // Colors are picked by DarkModeColors from a dark and a light resource pair; with no
        // Context the styling is skipped but the player setup below still runs.
        Context context = getContext();
        if (context != null) {
            PlayerBinding binding = (PlayerBinding) getBinding();
            binding.cardView1.setCardBackgroundColor(DarkModeColors.resolveDarkColor(context, R.color.dark_primary, R.color.primary));
            PlayerBinding binding2 = (PlayerBinding) getBinding();
            binding2.cardView2.setCardBackgroundColor(DarkModeColors.resolveDarkColor(context, R.color.dark_divider, R.color.text_gray));
            PlayerBinding binding3 = (PlayerBinding) getBinding();
            binding3.titleView.setTextColor(DarkModeColors.resolveDarkColor(context, R.color.primary, R.color.primary_dark));
            PlayerBinding binding4 = (PlayerBinding) getBinding();
            binding4.subtitleView.setTextColor(DarkModeColors.resolveDarkColor(context, R.color.primary, R.color.primary_dark));
            PlayerBinding binding5 = (PlayerBinding) getBinding();
            binding5.button.setBackgroundButton(DarkModeColors.selectThemeColor(R.drawable.bg_button_white, R.drawable.bg_button));
            PlayerBinding binding6 = (PlayerBinding) getBinding();
            binding6.button.setTextColor(DarkModeColors.resolveDarkColor(context, R.color.primary_dark, R.color.primary));
            PlayerBinding binding7 = (PlayerBinding) getBinding();
            binding7.imageView2.setImageResource(DarkModeColors.selectThemeColor(2131231227, 2131231226));
            PlayerBinding binding8 = (PlayerBinding) getBinding();
            binding8.playerView.setShutterBackgroundColor(DarkModeColors.resolveDarkColor(context, R.color.dark_primary, R.color.primary));
        }
        Context playerContext = getContext();
        // Controllers are then turned off and resize mode 4 (zoom) fills the view by cropping,
        // before the player is attached.
        this.videoPlayer = playerContext != null ? new PlayerProvider(playerContext) : null;
        ((PlayerBinding) getBinding()).playerView.setControllerAutoShow(false);
        ((PlayerBinding) getBinding()).playerView.setUseController(false);
        ((PlayerBinding) getBinding()).playerView.setResizeMode(4);
        PlayerBinding playerBinding = (PlayerBinding) getBinding();
        PlayerProvider provider = this.videoPlayer;
        ExoPlayer player = provider != null ? provider.getPlayer() : null;
        // The view gets no player when no Context was available.
        playerBinding.playerView.setPlayer(player);
        PlayerProvider provider2 = this.videoPlayer;
        if (provider2 != null) {
            GetVideoJourneyData journeyData2 = this.journeyData;
            String videoUrl;
            // Missing journey data or URL gives an empty string to setVideoUrl.
            if (journeyData2 == null || (videoUrl = journeyData2.getVideoUrl()) == null) {
                videoUrl = "";
            }
            provider2.setVideoUrl(videoUrl);
        }
        PlayerProvider provider3 = this.videoPlayer;
        ExoPlayer currentPlayer;
        if (!(provider3 == null || (currentPlayer = provider3.getPlayer()) == null)) {
            // Playback starts on its own as soon as the media is ready, since the view has no
            // controls to start it.
            currentPlayer.setPlayWhenReady(true);
        }
        ((PlayerBinding) getBinding()).titleView.setText(this.journeyData != null ? journeyData.getPrompt() : null);
    }

    @Override
    public final void initViews() {
        Bundle bundle = this.getArguments();
        GetVideoJourneyData data = null;
        Parcelable parcelable = null;
        if (bundle != null) {
            try {
                // API 33 and newer read with the typed getParcelable, and older releases read the "journey" key
                // directly. Any exception here leaves journeyData null instead of failing the
                // dialog.
                if (Build.VERSION.SDK_INT >= 33) {
                    parcelable = (Parcelable) bundle.getParcelable("journey", GetVideoJourneyData.class);
                } else {
                    parcelable = bundle.getParcelable("journey");
                }
            } catch (Exception unused) {
            }
            data = (GetVideoJourneyData) parcelable;
        }
        // Stays null when there are no arguments or the read failed.
        this.journeyData = data;
    }
}
