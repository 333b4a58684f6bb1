/*
 * Waits a fixed time after start() and then runs one action chosen by kind on a target given at
 * construction. The action is one of three: clear a fragment's exit request, start MainActivity's
 * processing animation if processing is still visible, or attach a video player to one of three
 * view holder types and start playback. Players are kept in FlagStore.registry keyed by the
 * artwork's video layer id, so holders showing the same layer share one PlayerProvider, created on
 * first use. Each holder branch looks up or creates the provider, puts its player on the holder's
 * PlayerView, sets the preview video URL and asks it to play when ready.
 */
package app.base;

import android.os.CountDownTimer;

import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.brabebex.ai.art.generator.App;
import com.brabebex.ai.art.generator.models.response.create.AIArtwork;
import com.brabebex.ai.art.generator.models.response.create.MivoViaPreview;
import com.brabebex.ai.art.generator.views.activity.main.MainActivity;

import java.util.LinkedHashMap;

import app.callerix.VideoArtworkViewHolder;
import app.handlers.AppInstanceProvider;
import app.databinding.FullHorizontalBinding;
import app.databinding.ListItemBinding;
import app.databinding.ToolbarBinding;
import androidx.media3.exoplayer.ExoPlayer;
import app.ui.FlagStore;
import toolbar.ToolbarArtworkViewHolder;
import app.artwork.PlayerProvider;
import app.ui.holders.ArtworkVideoViewHolder;

public final class VideoPlayerTimer extends CountDownTimer {
    /**
     * Stored as Object and cast in onFinish to the class its kind expects, so a mismatched target
     * throws ClassCastException when the timer ends.
     */
    public final Object target;
    public final int kind;

    public VideoPlayerTimer(BaseBindingFragment fragment) {
        // Runs three seconds with one-second ticks; ticks do nothing, so only the three-second
        // delay counts.
        super(3000L, 1000L);
        this.kind = 0;
        this.target = fragment;
    }

    public VideoPlayerTimer(MainActivity mainActivity) {
        // Finishes three seconds after start().
        super(3000L, 3000L);
        this.kind = 1;
        this.target = mainActivity;
    }

    // kind 2, 3 and any other value select the view holder type handled in onFinish
    public VideoPlayerTimer(RecyclerView.ViewHolder viewHolder, int kind) {
        // View holder timers finish one second after start().
        super(1000L, 1000L);
        this.kind = kind;
        this.target = viewHolder;
    }

    @Override
    public final void onFinish() {
        int kind = this.kind;
        // kind is fixed by the constructor: 0 for fragments, 1 for MainActivity, and the value
        // passed with a view holder.
        Object obj = this.target;
        switch (kind) {
            // Clears the fragment's exit request three seconds after start().
            case 0:
                ((BaseBindingFragment) obj).isExitRequested = false;
                break;
            case 1:
                MainActivity mainActivity = (MainActivity) obj;
                // processingVisible is read when the timer ends, so the animation starts only if
                // processing is still shown then.
                if (mainActivity.processingVisible) {
                    mainActivity.startProcessingAnimation();
                    break;
                }
                break;
            case 2:
                LinkedHashMap linkedHashMap = FlagStore.registry;
                ListItemBinding binding = ((VideoArtworkViewHolder) obj).binding;
                // The registry lookup uses the artwork's video layer id, or null when the holder
                // has no artwork.
                if (linkedHashMap.get(((VideoArtworkViewHolder) obj).artwork != null ? ((VideoArtworkViewHolder) obj).artwork.getVideoLayerId() : null) != null) {
                    // footerView is cast to PlayerView, so the item layout must hold a PlayerView
                    // there.
                    PlayerView playerView = (PlayerView) binding.footerView;
                    PlayerProvider playerProvider = (PlayerProvider) linkedHashMap.get(((VideoArtworkViewHolder) obj).artwork != null ? ((VideoArtworkViewHolder) obj).artwork.getVideoLayerId() : null);
                    playerView.setPlayer(playerProvider != null ? playerProvider.getPlayer() : null);
                    ((VideoArtworkViewHolder) obj).player = (PlayerProvider) linkedHashMap.get(((VideoArtworkViewHolder) obj).artwork != null ? ((VideoArtworkViewHolder) obj).artwork.getVideoLayerId() : null);
                } else {
                    AIArtwork currentArtwork = ((VideoArtworkViewHolder) obj).artwork;
                    String videoLayerId = currentArtwork != null ? currentArtwork.getVideoLayerId() : null;
                    // A missing artwork or layer id throws NullPointerException here, before
                    // anything is added to the registry.
                    Intrinsics.checkNotNull(videoLayerId);
                    App app2 = AppInstanceProvider.getApp();
                    // The new provider is built from the App instance given by
                    // AppInstanceProvider, not from a view's context, and is stored for later
                    // holders with the same id.
                    linkedHashMap.put(videoLayerId, new PlayerProvider(app2));
                    ((VideoArtworkViewHolder) obj).player = (PlayerProvider) linkedHashMap.get(((VideoArtworkViewHolder) obj).artwork != null ? ((VideoArtworkViewHolder) obj).artwork.getVideoLayerId() : null);
                    ((PlayerView) binding.footerView).setPlayer(((PlayerProvider) linkedHashMap.get(((VideoArtworkViewHolder) obj).artwork != null ? ((VideoArtworkViewHolder) obj).artwork.getVideoLayerId() : null)) != null ? ((PlayerProvider) linkedHashMap.get(((VideoArtworkViewHolder) obj).artwork != null ? ((VideoArtworkViewHolder) obj).artwork.getVideoLayerId() : null)).getPlayer() : null);
                }
                // Example: two holders for layer id A; the first creates and registers A's
                // provider, the second finds it and reuses it, and both set the same URL on it.
                PlayerProvider playerProvider2 = ((VideoArtworkViewHolder) obj).player;
                if (playerProvider2 != null) {
                    // Falls back to an empty string when artwork, preview or video is null, so
                    // setVideoUrl never receives null.
                    String videoUrl = "";
                    AIArtwork artwork = ((VideoArtworkViewHolder) obj).artwork;
                    if (artwork != null) {
                        MivoViaPreview preview = artwork.getPreview();
                        if (preview != null) {
                            String video = preview.getVideo();
                            if (video != null) {
                                videoUrl = video;
                            }
                        }
                    }
                    playerProvider2.setVideoUrl(videoUrl);
                }
                PlayerProvider playerProvider3 = ((VideoArtworkViewHolder) obj).player;
                if (playerProvider3 != null) {
                    ExoPlayer playerController = playerProvider3.getPlayer();
                    if (playerController != null) {
                        // Playback begins once the player is ready; a provider with no player is
                        // left idle.
                        playerController.setPlayWhenReady(true);
                        break;
                    }
                }
                break;
            case 3:
                // Same steps as kind 2 for ToolbarArtworkViewHolder, with secondView in place of
                // footerView.
                LinkedHashMap linkedHashMap2 = FlagStore.registry;
                ToolbarBinding binding2 = ((ToolbarArtworkViewHolder) obj).binding;
                if (linkedHashMap2.get(((ToolbarArtworkViewHolder) obj).artwork != null ? ((ToolbarArtworkViewHolder) obj).artwork.getVideoLayerId() : null) != null) {
                    // secondView must be a PlayerView or this cast throws.
                    PlayerView playerView2 = (PlayerView) binding2.secondView;
                    PlayerProvider playerProvider4 = (PlayerProvider) linkedHashMap2.get(((ToolbarArtworkViewHolder) obj).artwork != null ? ((ToolbarArtworkViewHolder) obj).artwork.getVideoLayerId() : null);
                    playerView2.setPlayer(playerProvider4 != null ? playerProvider4.getPlayer() : null);
                    ((ToolbarArtworkViewHolder) obj).player = (PlayerProvider) linkedHashMap2.get(((ToolbarArtworkViewHolder) obj).artwork != null ? ((ToolbarArtworkViewHolder) obj).artwork.getVideoLayerId() : null);
                } else {
                    AIArtwork currentArtwork2 = ((ToolbarArtworkViewHolder) obj).artwork;
                    String videoLayerId2 = currentArtwork2 != null ? currentArtwork2.getVideoLayerId() : null;
                    // As in kind 2, a null layer id throws here before registration.
                    Intrinsics.checkNotNull(videoLayerId2);
                    App app4 = AppInstanceProvider.getApp();
                    linkedHashMap2.put(videoLayerId2, new PlayerProvider(app4));
                    ((ToolbarArtworkViewHolder) obj).player = (PlayerProvider) linkedHashMap2.get(((ToolbarArtworkViewHolder) obj).artwork != null ? ((ToolbarArtworkViewHolder) obj).artwork.getVideoLayerId() : null);
                    ((PlayerView) binding2.secondView).setPlayer(((PlayerProvider) linkedHashMap2.get(((ToolbarArtworkViewHolder) obj).artwork != null ? ((ToolbarArtworkViewHolder) obj).artwork.getVideoLayerId() : null)) != null ? ((PlayerProvider) linkedHashMap2.get(((ToolbarArtworkViewHolder) obj).artwork != null ? ((ToolbarArtworkViewHolder) obj).artwork.getVideoLayerId() : null)).getPlayer() : null);
                }
                PlayerProvider playerProvider5 = ((ToolbarArtworkViewHolder) obj).player;
                if (playerProvider5 != null) {
                    String videoUrl = "";
                    AIArtwork artwork = ((ToolbarArtworkViewHolder) obj).artwork;
                    if (artwork != null) {
                        MivoViaPreview preview = artwork.getPreview();
                        if (preview != null) {
                            String video = preview.getVideo();
                            if (video != null) {
                                videoUrl = video;
                            }
                        }
                    }
                    // Setting the URL on a shared provider changes it for every holder that uses
                    // the same layer id.
                    playerProvider5.setVideoUrl(videoUrl);
                }
                PlayerProvider playerProvider6 = ((ToolbarArtworkViewHolder) obj).player;
                if (playerProvider6 != null) {
                    ExoPlayer playerController2 = playerProvider6.getPlayer();
                    if (playerController2 != null) {
                        playerController2.setPlayWhenReady(true);
                        break;
                    }
                }
                break;
            default:
                // Kinds other than 0 to 3 treat the target as ArtworkVideoViewHolder; its binding
                // exposes playerView already typed, and its provider is kept in itemHost instead
                // of player.
                LinkedHashMap linkedHashMap3 = FlagStore.registry;
                FullHorizontalBinding binding3 = ((ArtworkVideoViewHolder) obj).binding;
                if (linkedHashMap3.get(((ArtworkVideoViewHolder) obj).artwork != null ? ((ArtworkVideoViewHolder) obj).artwork.getVideoLayerId() : null) != null) {
                    PlayerView playerView3 = binding3.playerView;
                    PlayerProvider playerProvider7 = (PlayerProvider) linkedHashMap3.get(((ArtworkVideoViewHolder) obj).artwork != null ? ((ArtworkVideoViewHolder) obj).artwork.getVideoLayerId() : null);
                    playerView3.setPlayer(playerProvider7 != null ? playerProvider7.getPlayer() : null);
                    ((ArtworkVideoViewHolder) obj).itemHost = (PlayerProvider) linkedHashMap3.get(((ArtworkVideoViewHolder) obj).artwork != null ? ((ArtworkVideoViewHolder) obj).artwork.getVideoLayerId() : null);
                } else {
                    AIArtwork currentArtwork3 = ((ArtworkVideoViewHolder) obj).artwork;
                    String videoLayerId3 = currentArtwork3 != null ? currentArtwork3.getVideoLayerId() : null;
                    // A null layer id stops here with NullPointerException, as in the other two
                    // holder branches.
                    Intrinsics.checkNotNull(videoLayerId3);
                    App app6 = AppInstanceProvider.getApp();
                    linkedHashMap3.put(videoLayerId3, new PlayerProvider(app6));
                    ((ArtworkVideoViewHolder) obj).itemHost = (PlayerProvider) linkedHashMap3.get(((ArtworkVideoViewHolder) obj).artwork != null ? ((ArtworkVideoViewHolder) obj).artwork.getVideoLayerId() : null);
                    binding3.playerView.setPlayer(((PlayerProvider) linkedHashMap3.get(((ArtworkVideoViewHolder) obj).artwork != null ? ((ArtworkVideoViewHolder) obj).artwork.getVideoLayerId() : null)) != null ? ((PlayerProvider) linkedHashMap3.get(((ArtworkVideoViewHolder) obj).artwork != null ? ((ArtworkVideoViewHolder) obj).artwork.getVideoLayerId() : null)).getPlayer() : null);
                }
                PlayerProvider playerProvider8 = ((ArtworkVideoViewHolder) obj).itemHost;
                if (playerProvider8 != null) {
                    String videoUrl = "";
                    AIArtwork artwork = ((ArtworkVideoViewHolder) obj).artwork;
                    if (artwork != null) {
                        MivoViaPreview preview = artwork.getPreview();
                        if (preview != null) {
                            String video = preview.getVideo();
                            if (video != null) {
                                videoUrl = video;
                            }
                        }
                    }
                    playerProvider8.setVideoUrl(videoUrl);
                }
                PlayerProvider playerProvider9 = ((ArtworkVideoViewHolder) obj).itemHost;
                if (playerProvider9 != null) {
                    ExoPlayer playerController3 = playerProvider9.getPlayer();
                    if (playerController3 != null) {
                        // setPlayWhenReady(true) is the last step; with no provider or player, the
                        // holder gets no playback.
                        playerController3.setPlayWhenReady(true);
                        break;
                    }
                }
                break;
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }
}
