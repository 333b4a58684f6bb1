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
import com.google.android.gms.internal.play_billing.s_2;
import com.brabebex.ai.art.generator.models.response.create.AIArtwork;
import com.brabebex.ai.art.generator.models.response.create.MivoViaPreview;
import com.brabebex.ai.art.generator.models.response.create.MivoViaStyle;

import create.ArtworkClickHandler;

public final class ArtworkDescriptionViewHolder extends BaseViewHolder {
    public static final int VIEW_TYPE = 0;
    public final FullVerticalBinding binding;
    public final ArtworkClickHandler callback;
    public final String categoryEventName;

    public ArtworkDescriptionViewHolder(FullVerticalBinding fullVerticalBinding, ArtworkClickHandler callbacks, String str) {
        super(fullVerticalBinding.root);
        s_2.B(str, "categoryEventName");
        ConstraintLayout constraintLayout = fullVerticalBinding.root;
        s_2.A(constraintLayout, "getRoot(...)");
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
            titleView.setVisibility(s_2.i(style.getHiddenTitle(), bool) ? 8 : 0);
            descriptionView.setVisibility(s_2.i(style.getHiddenDescription(), bool) ? 8 : 0);
        } else {
            titleView.setVisibility(0);
            descriptionView.setVisibility(0);
        }
        s_2.A(titleView, "tvHomeMivoViaListItemTitle");
        View textBackground = fullVerticalBinding.textBackground;
        // The text background is hidden only when both title and description are hidden
        if (titleView.getVisibility() == 8 && descriptionView.getVisibility() == 8) {
            textBackground.setVisibility(8);
        } else {
            textBackground.setVisibility(0);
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
        s_2.A(constraintLayout, "getRoot(...)");
        ArrayUtils.onClick(constraintLayout, new DispatchLambda2(artwork, 8, this));
    }
}
