/*
 * A RecyclerView adapter with two modes, fixed by which constructor is used: mode 0 lists player
 * settings rows from parallel title, subtitle and icon arrays, and mode 1 shows home header pages
 * from a list of AIArtwork. Every override branches on mode, and the four Object fields hold
 * different types in each mode, so each field must only be cast the way its mode uses it. In mode
 * 1 a page's player and timer live on its holder: attaching starts a timer, while detaching, or
 * binding with FlagStore.enabled off, stops the player and cancels the timer.
 */
package app.ui.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.d_2;
import kotlin.jvm.internal.Intrinsics;
import com.brabebex.ai.art.generator.R;
import com.brabebex.ai.art.generator.models.response.create.AIArtwork;
import com.brabebex.ai.art.generator.models.response.create.MivoViaPreview;

import androidx.media3.common.Player;

import java.util.ArrayList;
import java.util.List;

import app.artwork.DarkModeColors;
import app.artwork.PlayerProvider;
import app.base.VideoPlayerTimer;
import app.collections.ArrayUtils;
import app.databinding.ToolbarBinding;
import app.ui.FlagStore;
import app.ui2.DispatchLambda2;
import create.ArtworkClickHandler;
import home.HomeAIVideoHeaderPagerViewHolder;

public final class HomeCarouselAdapter extends RecyclerView.Adapter {

    // 0: player settings list, 1: home AI video header pager
    public final int mode;
    /**
     * Mode 0: the ColorResolver whose player and context drive the rows. Mode 1: the String passed
     * as the fourth constructor argument.
     */
    public final Object owner;
    /**
     * Mode 0: the String[] of row titles, whose length is the item count. Mode 1: the Context that
     * each holder reads back through its adapter for color lookups and Glide.
     */
    public final Object labels;
    /**
     * Mode 0: a String[] of subtitles indexed like the titles, where null means no subtitle. Mode
     * 1: the List of AIArtwork pages, whose size is the item count.
     */
    public final Object subtitles;
    /**
     * Mode 0: a Drawable[] of icons indexed like the titles, where null means no icon. Mode 1: the
     * ArtworkClickHandler passed to the constructor.
     */
    public final Object icons;

    /**
     * Decides whether settings row number feature can be used with the current player. With no
     * player every row is unsupported; row 0 needs command 13, row 1 needs both 30 and 29, and
     * rows 2 and up are always supported. Example: feature 1 with command 29 unavailable returns
     * false, so that row gets collapsed on bind.
     */
    public final boolean isFeatureSupported(int feature) {
        Player player = ((ColorResolver) owner).player;
        if (player == null) return false;

        switch (feature) {
            case 0 -> {
                return (((ColorResolver) owner).player).isCommandAvailable(13);
            }
            case 1 -> {
                return (((ColorResolver) owner).player).isCommandAvailable(30) && (((ColorResolver) owner).player).isCommandAvailable(29);
            }
            default -> {
                return true;
            }
        }
    }

    /**
     * Replaces one mode-0 subtitle; the index must be below the title count. The adapter is not
     * notified here, so the new text appears only when the row is bound again.
     */
    public final void setSubtitle(int index, String subtitle) {
        ((String[]) subtitles)[index] = subtitle;
    }

    @Override
    public final int getItemCount() {
        // Mode 0 counts titles, and the subtitle array was sized from them, so both arrays cover
        // the same positions; mode 1 counts artworks.
        return switch (mode) {
            case 0 -> ((String[]) labels).length;
            default -> ((List) subtitles).size();
        };
    }

    @Override
    public final long getItemId(int position) {
        // Mode 0 uses the position as the row ID; mode 1 returns -1, RecyclerView's value for no
        // ID.
        return switch (mode) {
            case 0 -> position;
            default -> -1;
        };
    }

    @Override
    public final void onViewAttachedToWindow(final RecyclerView.ViewHolder holder) {
        switch (mode) {
            case 0 -> {
                // Settings rows have no playback to start.
                return;
            }
            default -> {
                HomeAIVideoHeaderPagerViewHolder aiArtworkViewHolder =
                        (HomeAIVideoHeaderPagerViewHolder) holder;

                Intrinsics.checkNotNullParameter(aiArtworkViewHolder, "holder");
                // A holder not yet tied to an adapter position reports -1 and gets no timer.
                int currentPosition = aiArtworkViewHolder.getBindingAdapterPosition();
                if (currentPosition != -1) {
                    // The started timer is kept on the holder so detaching, or a rebind with
                    // FlagStore.enabled off, can cancel it.
                    aiArtworkViewHolder.timer = new VideoPlayerTimer(aiArtworkViewHolder, 3).start();
                }
            }
        }
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        // Settings rows hold no player or timer to release.
        if (mode == 0) {
            return;
        }

        HomeAIVideoHeaderPagerViewHolder aiArtworkViewHolder = (HomeAIVideoHeaderPagerViewHolder) holder;

        Intrinsics.checkNotNullParameter(aiArtworkViewHolder, "holder");

        // Cleanup runs for every holder, bound to a position or not. Clearing the timer lets the
        // next attach start a fresh one.
        PlayerProvider playerHelper = aiArtworkViewHolder.player;

        if (playerHelper != null) {
            playerHelper.getPlayer().stop();
        }

        CountDownTimer countDownTimer = aiArtworkViewHolder.timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        aiArtworkViewHolder.timer = null;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
        switch (mode) {
            case 0 -> onBindSettingsItem((SettingsItemViewHolder) holder, index);
            default -> onBindAIArtworkItem((HomeAIVideoHeaderPagerViewHolder) holder, index);
        }
    }

    private void onBindSettingsItem(SettingsItemViewHolder settingsViewHolder, final int index) {
        // Hide rows whose player command is unavailable
        if (isFeatureSupported(index)) {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so a supported row takes the full width
            // and its natural height; both branches set params because a recycled holder may carry
            // the other size.
            settingsViewHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        } else {
            // A zero-by-zero size collapses the row while keeping it in the list, so adapter
            // positions still line up with the title indices.
            settingsViewHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
        }
        settingsViewHolder.titleView.setText(((String[]) labels)[index]);
        // A null subtitle hides the view with GONE so the title takes its space; both branches set
        // visibility because a recycled holder may have been showing another row's state.
        String subtitle = ((String[]) subtitles)[index];
        TextView subtitleView = settingsViewHolder.subtitleView;
        if (subtitle == null) {
            subtitleView.setVisibility(View.GONE);
        } else {
            subtitleView.setText(subtitle);
            subtitleView.setVisibility(View.VISIBLE);
        }
        // Icons follow the same rule; the Drawable array must be at least as long as the titles,
        // or this index goes out of bounds.
        Drawable icon = ((Drawable[]) icons)[index];
        ImageView iconView = settingsViewHolder.iconView;
        if (icon == null) {
            iconView.setVisibility(View.GONE);
        } else {
            iconView.setImageDrawable(icon);
            iconView.setVisibility(View.VISIBLE);
        }
    }

    private void onBindAIArtworkItem(HomeAIVideoHeaderPagerViewHolder aiArtworkViewHolder, final int index) {
        String str;
        String str2;
        String str4;
        Intrinsics.checkNotNullParameter(aiArtworkViewHolder, "holder");
        // The artwork is stored on the holder first because the title below reads it back from
        // there.
        AIArtwork aIArtwork = (AIArtwork) ((List) subtitles).get(index);
        aiArtworkViewHolder.artwork = aIArtwork;
        // Card, subtitle and gradient styling is applied on every bind, using the Context kept in
        // the adapter's labels field for the color lookups.
        ToolbarBinding mediaStoreTracksLoadParameters = aiArtworkViewHolder.binding;
        ((CardView) mediaStoreTracksLoadParameters.container).setCardBackgroundColor(
                DarkModeColors.resolveDarkColor((Context) aiArtworkViewHolder.adapter.labels, R.color.dark_primary, R.color.primary));
        mediaStoreTracksLoadParameters.subtitleView.setTextColor(
                DarkModeColors.resolveDarkColor((Context) aiArtworkViewHolder.adapter.labels, R.color.primary, R.color.primary_dark));
        mediaStoreTracksLoadParameters.firstView.setBackgroundResource(
                DarkModeColors.selectThemeColor(R.drawable.bg_gradient_dark, R.drawable.bg_gradient_white));
        // With FlagStore.enabled the page shows either a still image or a video view; otherwise
        // playback is torn down and only styling and the click action are applied.
        if (FlagStore.enabled) {
            if (aIArtwork != null) {
                MivoViaPreview preview = aIArtwork.getPreview();
                if (preview != null) {
                    str = preview.getVideo();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
            // A missing artwork, preview or video URL, or an empty one, picks the image path: the
            // preview image is loaded center-cropped into backIcon and the PlayerView is hidden.
            // Example: a preview whose video is "" and whose image is set shows just that image.
            if (str == null || str.length() == 0) {
                RequestManager a = Glide.with((Context) aiArtworkViewHolder.adapter.labels);
                if (aIArtwork != null) {
                    MivoViaPreview preview2 = aIArtwork.getPreview();
                    if (preview2 != null) {
                        str2 = preview2.getImage();
                    } else {
                        str2 = null;
                    }
                } else {
                    str2 = null;
                }
                ((RequestBuilder) a.load(str2).centerCrop()).into(mediaStoreTracksLoadParameters.backIcon);
                ((PlayerView) mediaStoreTracksLoadParameters.secondView).setVisibility(View.GONE);
            } else {
                // With a video URL the video thumbnail fills backIcon and the PlayerView is shown
                // with its controller turned off and never auto-shown.
                RequestManager a2 = Glide.with((Context) aiArtworkViewHolder.adapter.labels);
                if (aIArtwork != null) {
                    MivoViaPreview preview3 = aIArtwork.getPreview();
                    if (preview3 != null) {
                        str4 = preview3.getVideoThumb();
                    } else {
                        str4 = null;
                    }
                } else {
                    str4 = null;
                }
                ((RequestBuilder) a2.load(str4).centerCrop()).into(mediaStoreTracksLoadParameters.backIcon);
                PlayerView playerView = (PlayerView) mediaStoreTracksLoadParameters.secondView;
                playerView.setVisibility(View.VISIBLE);
                playerView.setControllerAutoShow(false);
                playerView.setUseController(false);
            }
            TextView textView = mediaStoreTracksLoadParameters.titleView;
            String str5;
            // A null artwork sets null as the title text.
            AIArtwork boundArtwork = aiArtworkViewHolder.artwork;
            if (boundArtwork != null) {
                str5 = boundArtwork.getTitle();
            } else {
                str5 = null;
            }
            textView.setText(str5);
        } else {
            // Same teardown as onViewDetachedFromWindow: stop the holder's player, cancel its
            // timer and clear the reference, so a recycled page does not keep playing.
            PlayerProvider playerHelper = aiArtworkViewHolder.player;
            if (playerHelper != null) {
                playerHelper.getPlayer().stop();
            }
            CountDownTimer countDownTimer = aiArtworkViewHolder.timer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            aiArtworkViewHolder.timer = null;
        }
        // The click action is attached in both branches and carries the bound artwork, which may
        // be null, along with the owning adapter.
        CardView cardView = (CardView) mediaStoreTracksLoadParameters.container;
        Intrinsics.checkNotNullExpressionValue(cardView, "btHomeMivoViaHeaderPagerTry");
        ArrayUtils.setOnClickAction(cardView, new DispatchLambda2(aIArtwork, 5, aiArtworkViewHolder.adapter));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        switch (mode) {
            case 0 -> {
                // Settings rows inflate with the ColorResolver's context, and their holder keeps
                // the ColorResolver.
                View inflate = LayoutInflater.from(((ColorResolver) owner).getContext())
                        .inflate(R.layout.exo_styled_settings_list_item, parent, false);
                return new SettingsItemViewHolder(((ColorResolver) owner), inflate);
            }
            default -> {
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Page items inflate with the parent's context; attachToRoot is false because
                // RecyclerView adds the view itself.
                View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_home_ai_video_header_page_item, parent, false);
                // Each of the six child views is fetched in turn and null-checked; i always holds
                // the ID being checked, so the exception below names the first one that is
                // missing.
                int i = R.id.btHomeMivoViaHeaderPagerTry;
                CardView cardView = (CardView) d_2.f(R.id.btHomeMivoViaHeaderPagerTry, inflate);
                if (cardView != null) {
                    i = R.id.ivHomeMivoViaHeaderPagerVideo;
                    ImageView imageView = (ImageView) d_2.f(R.id.ivHomeMivoViaHeaderPagerVideo, inflate);
                    if (imageView != null) {
                        i = R.id.tvHomeMivoViaHeaderPagerTitle;
                        TextView textView = (TextView) d_2.f(R.id.tvHomeMivoViaHeaderPagerTitle, inflate);
                        if (textView != null) {
                            i = R.id.tvHomeMivoViaHeaderPagerTry;
                            TextView textView2 = (TextView) d_2.f(R.id.tvHomeMivoViaHeaderPagerTry, inflate);
                            if (textView2 != null) {
                                i = R.id.vHomeMivoViaHeaderPagerGradient;
                                View f = d_2.f(R.id.vHomeMivoViaHeaderPagerGradient, inflate);
                                if (f != null) {
                                    i = R.id.vvHomeMivoViaHeaderPagerVideo;
                                    PlayerView playerView = (PlayerView) d_2.f(R.id.vvHomeMivoViaHeaderPagerVideo, inflate);
                                    if (playerView != null) {
                                        // The root and the six views are wrapped in a
                                        // ToolbarBinding that the holder keeps and
                                        // onBindAIArtworkItem reads.
                                        ToolbarBinding mediaStoreTracksLoadParameters = new ToolbarBinding((ConstraintLayout) inflate, cardView, imageView, textView, textView2, f, playerView, 1);
                                        return new HomeAIVideoHeaderPagerViewHolder(this, mediaStoreTracksLoadParameters);
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            }
        }
    }


    /**
     * Mode 1 constructor: the Context, artwork list, click handler and String are stored in
     * labels, subtitles, icons and owner. The list is kept by reference, not copied.
     */
    public HomeCarouselAdapter(Context context, ArrayList arrayList, ArtworkClickHandler crossFileActivityResultContract, String comicFixFormatConfiguration) {
        super();
        this.mode = 1;
        this.labels = context;
        this.subtitles = arrayList;
        this.icons = crossFileActivityResultContract;
        this.owner = comicFixFormatConfiguration;
    }

    /**
     * Mode 0 constructor: subtitles starts as an all-null array the size of the titles, so every
     * subtitle stays hidden until setSubtitle fills it; iconArray must be at least that long.
     */
    public HomeCarouselAdapter(ColorResolver colorResolver, String[] mainTextArray, Drawable[] iconArray) {
        super();
        this.mode = 0;
        this.owner = colorResolver;
        this.labels = mainTextArray;
        this.subtitles = new String[mainTextArray.length];
        this.icons = iconArray;
    }
}
