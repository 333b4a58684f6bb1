/*
 * Binds one AIArtwork into a horizontal card that is sized from the screen width and shows title,
 * description and style text. Whether the artwork requires at least one image decides both the
 * card width and whether a photo-required icon appears with its margins. The preview image is
 * always loaded. When a video URL is present, the thumbnail view gets the video thumbnail, the
 * player view is shown without controls, and a VideoPlayerTimer is started and kept in
 * previewTimer. Otherwise the thumbnail view gets the preview image and the player view is hidden.
 * The bound artwork is kept in a field, and a tap on the root goes through DispatchLambda2 in mode
 * 6.
 */
package app.ui.holders;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import app.artwork.PlayerProvider;
import app.base.BaseViewHolder;
import app.base.VideoPlayerTimer;
import app.collections.ArrayUtils;
import app.databinding.FullHorizontalBinding;
import app.ui2.DispatchLambda2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import kotlin.jvm.internal.Intrinsics;
import com.brabebex.ai.art.generator.models.response.create.AIArtwork;
import com.brabebex.ai.art.generator.models.response.create.MivoViaCriteria;
import com.brabebex.ai.art.generator.models.response.create.MivoViaPreview;
import com.brabebex.ai.art.generator.models.response.create.MivoViaStyle;

import create.ArtworkClickHandler;

public final class ArtworkVideoViewHolder extends BaseViewHolder {
    public static final int VIEW_TYPE = 0;
    /**
     * Replaced on every bind, null included, so it holds the item from the latest bind.
     */
    public AIArtwork artwork;
    public final FullHorizontalBinding binding;
    public final ArtworkClickHandler callback;
    public final String categoryEventName;
    public PlayerProvider itemHost;
    /**
     * Holds the timer started by the last bind that had a video; binds without a video leave it
     * unchanged.
     */
    public CountDownTimer previewTimer;

    /**
     * categoryEventName must be non-null or the constructor throws; the binding's root becomes the
     * holder's item view.
     */
    public ArtworkVideoViewHolder(FullHorizontalBinding fullHorizontalBinding, ArtworkClickHandler callbacks, String str) {
        super(fullHorizontalBinding.root);
        Intrinsics.checkNotNullParameter(str, "categoryEventName");
        ConstraintLayout constraintLayout = fullHorizontalBinding.root;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
        this.binding = fullHorizontalBinding;
        this.callback = callbacks;
        this.categoryEventName = str;
    }

    @Override
    public final void bind(int i, boolean z, Object obj, Context context) {
        MivoViaCriteria criteria;
        Integer requiredImageCount;
        MivoViaStyle style;
        MivoViaPreview preview;
        MivoViaPreview preview2;
        AIArtwork artwork = (AIArtwork) obj;
        this.artwork = artwork;
        FullHorizontalBinding fullHorizontalBinding = this.binding;
        ViewGroup.LayoutParams layoutParams = fullHorizontalBinding.frame.getLayoutParams();
        int width = layoutParams.width;
        int widthPixels = this.itemView.getContext().getResources().getDisplayMetrics().widthPixels;
        View frame = fullHorizontalBinding.frame;
        // The card takes a fixed share of the screen width and keeps its aspect ratio
        if (artwork != null && (criteria = artwork.getCriteria()) != null && (requiredImageCount = criteria.getRequiredImageCount()) != null && requiredImageCount.intValue() >= 1) {
            // On a 1080 px wide screen cardWidth is about 981.07, so the frame becomes 981 px wide
            // and (int)(0.7977839335180056 * 981.07) = 782 px high.
            double cardWidth = widthPixels * 0.9083969465648855d;
            layoutParams.height = (int) (0.7977839335180056d * cardWidth);
            layoutParams.width = (int) cardWidth;
            // The existing params object is modified in place; setting it back makes the frame
            // take the new size.
            frame.setLayoutParams(layoutParams);
        } else {
            double cardWidth = widthPixels * 0.9083969465648855d;
            layoutParams.height = (int) (0.7977839335180056d * cardWidth);
            // Without a required image the height is unchanged but the width drops by 20 dp, e.g.
            // 981 - 40 = 941 px if dpToPx returns 40 px.
            layoutParams.width = ((int) cardWidth) - ArrayUtils.dpToPx(context, 20.0f);
            frame.setLayoutParams(layoutParams);
        }
        String str = null;
        TextView titleText = fullHorizontalBinding.titleText;
        titleText.setText(artwork != null ? artwork.getTitle() : null);
        TextView descriptionText = fullHorizontalBinding.descriptionText;
        descriptionText.setText(artwork != null ? artwork.getDescription() : null);
        TextView styleText = fullHorizontalBinding.styleText;
        if (artwork != null && (style = artwork.getStyle()) != null) {
            styleText.setText(style.getDescription());
        } else {
            // Without a style the style line repeats the artwork description, or shows null text
            // when the artwork is null.
            styleText.setText(artwork != null ? artwork.getDescription() : null);
        }
        CardView cardView = fullHorizontalBinding.cvHomeMivoViaListItemContainer;
        ImageView photoRequiredIcon = fullHorizontalBinding.photoRequiredIcon;
        View photoRequiredBackground = fullHorizontalBinding.photoRequiredBackground;
        // Same test as the sizing branch: the criteria must exist and the count must be non-null
        // and at least 1; null criteria, a null count or 0 take the else branch.
        if (artwork != null && (criteria = artwork.getCriteria()) != null && (requiredImageCount = criteria.getRequiredImageCount()) != null && requiredImageCount.intValue() >= 1) {
            photoRequiredBackground.setVisibility(View.VISIBLE);
            photoRequiredIcon.setVisibility(View.VISIBLE);
            Intrinsics.checkNotNullExpressionValue(cardView, "cvHomeMivoViaListItemContainer");
            // Both branches set the same margins except the first argument, which is 24 here and 0
            // when the icon is hidden.
            ArrayUtils.setMargins(cardView, 24.0f, 12.0f, 14.0f, null);
            ArrayUtils.setMargins(titleText, 24.0f, 16.0f, null, null);
            ArrayUtils.setMargins(descriptionText, 24.0f, 4.0f, null, null);
        } else {
            photoRequiredBackground.setVisibility(View.GONE);
            photoRequiredIcon.setVisibility(View.GONE);
            Intrinsics.checkNotNullExpressionValue(cardView, "cvHomeMivoViaListItemContainer");
            ArrayUtils.setMargins(cardView, 0.0f, 12.0f, 14.0f, null);
            ArrayUtils.setMargins(titleText, 0.0f, 16.0f, null, null);
            ArrayUtils.setMargins(descriptionText, 0.0f, 4.0f, null, null);
        }
        RequestManager glide = Glide.with(context);
        String image;
        if (artwork != null && (preview = artwork.getPreview()) != null) {
            image = preview.getImage();
        } else {
            image = null;
        }
        ((RequestBuilder) glide.load(image).centerCrop()).into(fullHorizontalBinding.previewImage);
        String video;
        if (artwork != null && (preview2 = artwork.getPreview()) != null) {
            video = preview2.getVideo();
        } else {
            video = null;
        }
        ImageView videoThumbnail = fullHorizontalBinding.videoThumbnail;
        PlayerView playerView = fullHorizontalBinding.playerView;
        // A null or empty video URL counts as no video.
        if (video != null && video.length() != 0) {
            RequestManager thumbnailGlide = Glide.with(context);
            if (artwork != null) {
                MivoViaPreview videoPreview = artwork.getPreview();
                if (videoPreview != null) {
                    // str is still null here, so the thumbnail source stays null when the artwork
                    // or its preview is missing.
                    str = videoPreview.getVideoThumb();
                }
            }
            ((RequestBuilder) thumbnailGlide.load(str).centerCrop()).into(videoThumbnail);
            playerView.setVisibility(View.VISIBLE);
            // With the controller off and not auto-shown, no playback controls appear over the
            // preview.
            playerView.setControllerAutoShow(false);
            playerView.setUseController(false);
            // A new timer is created and started on each bind that has a video, and its reference
            // replaces the previous one in previewTimer.
            this.previewTimer = new VideoPlayerTimer(this, 4).start();
        } else {
            RequestManager thumbnailGlide = Glide.with(context);
            if (artwork != null) {
                MivoViaPreview videoPreview = artwork.getPreview();
                if (videoPreview != null) {
                    // Without a video the thumbnail view falls back to the preview image.
                    str = videoPreview.getImage();
                }
            }
            ((RequestBuilder) thumbnailGlide.load(str).centerCrop()).into(videoThumbnail);
            // Hiding the player resets a recycled card whose previous item showed a video.
            playerView.setVisibility(View.GONE);
        }
        ConstraintLayout constraintLayout = fullHorizontalBinding.root;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
        // The tap goes to DispatchLambda2 with the artwork, which may be null, mode 6 and this
        // holder.
        ArrayUtils.onClick(constraintLayout, new DispatchLambda2(artwork, 6, this));
    }
}
