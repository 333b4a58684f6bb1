/*
 * Binds one AIArtwork into a vertical list item with title and description texts, a shared text
 * background, a Glide-loaded preview image and a tap handler routed through DispatchLambda2 in
 * mode 7. Each text is hidden only when the style flags it hidden, and the background disappears
 * only when both texts are gone. A null artwork leaves both texts visible with null text and gives
 * a null image source.
 */
package app.ui.holders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseViewHolder;
import app.collections.ArrayUtils;
import app.databinding.FullVerticalBinding;
import app.ui2.DispatchLambda2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import kotlin.jvm.internal.Intrinsics;
import com.brabebex.ai.art.generator.models.response.create.AIArtwork;
import com.brabebex.ai.art.generator.models.response.create.MivoViaPreview;
import com.brabebex.ai.art.generator.models.response.create.MivoViaStyle;

import create.ArtworkClickHandler;

public final class ArtworkTextViewHolder extends BaseViewHolder {
    public static final int VIEW_TYPE = 0;
    public final FullVerticalBinding binding;
    public final ArtworkClickHandler callback;
    public final String categoryEventName;

    /**
     * categoryEventName must be non-null or the constructor throws; the binding's root becomes the
     * holder's item view.
     */
    public ArtworkTextViewHolder(FullVerticalBinding fullVerticalBinding, ArtworkClickHandler callbacks, String str) {
        super(fullVerticalBinding.root);
        Intrinsics.checkNotNullParameter(str, "categoryEventName");
        ConstraintLayout constraintLayout = fullVerticalBinding.root;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
        this.binding = fullVerticalBinding;
        this.callback = callbacks;
        this.categoryEventName = str;
    }

    @Override
    public final void bind(int i, boolean z, Object obj, Context context) {
        MivoViaStyle style;
        AIArtwork artwork = (AIArtwork) obj;
        FullVerticalBinding fullVerticalBinding = this.binding;
        TextView titleView = fullVerticalBinding.tvHomeMivoViaListItemTitle;
        String str = null;
        titleView.setText(artwork != null ? artwork.getTitle() : null);
        TextView descriptionView = fullVerticalBinding.descriptionView;
        descriptionView.setText(artwork != null ? artwork.getDescription() : null);
        if (artwork != null && (style = artwork.getStyle()) != null) {
            Boolean bool = Boolean.TRUE;
            // A null hiddenTitle or hiddenDescription flag counts as not hidden, because only an
            // exact match with TRUE returns true.
            titleView.setVisibility(Intrinsics.areEqual(style.getHiddenTitle(), bool) ? View.GONE : View.VISIBLE);
            descriptionView.setVisibility(Intrinsics.areEqual(style.getHiddenDescription(), bool) ? View.GONE : View.VISIBLE);
        } else {
            // Without a style both texts are reset to visible, so a recycled holder does not keep
            // the state of its previous item.
            titleView.setVisibility(View.VISIBLE);
            descriptionView.setVisibility(View.VISIBLE);
        }
        Intrinsics.checkNotNullExpressionValue(titleView, "tvHomeMivoViaListItemTitle");
        View textBackground = fullVerticalBinding.textBackground;
        // The text background is hidden only when both title and description are hidden
        if (titleView.getVisibility() == 8 && descriptionView.getVisibility() == 8) {
            textBackground.setVisibility(View.GONE);
        } else {
            textBackground.setVisibility(View.VISIBLE);
        }
        RequestManager glide = Glide.with(context);
        if (artwork != null) {
            MivoViaPreview preview = artwork.getPreview();
            if (preview != null) {
                str = preview.getImage();
            }
        }
        ((RequestBuilder) glide.load(str).centerCrop()).into(fullVerticalBinding.previewImage);
        ConstraintLayout constraintLayout = fullVerticalBinding.root;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
        // Mode 7 and this holder go to DispatchLambda2 together with the artwork, which may be
        // null.
        ArrayUtils.onClick(constraintLayout, new DispatchLambda2(artwork, 7, this));
    }
}
