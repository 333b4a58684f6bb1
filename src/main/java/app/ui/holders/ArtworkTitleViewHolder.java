/*
 * Binds one AIArtwork into a thumbnail card whose title and gradient appear or disappear as a
 * pair. A null or empty title hides both. Otherwise the title is set, and both are hidden only
 * when the style's hiddenTitle flag is TRUE. The preview image goes into the thumbnail via Glide
 * with centre-crop, and the root tap goes through DispatchLambda2 in mode 9.
 */
package app.ui.holders;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseViewHolder;
import app.collections.ArrayUtils;
import app.databinding.VideoItemBinding;
import app.ui2.DispatchLambda2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import kotlin.jvm.internal.Intrinsics;
import com.brabebex.ai.art.generator.models.response.create.AIArtwork;
import com.brabebex.ai.art.generator.models.response.create.MivoViaPreview;
import com.brabebex.ai.art.generator.models.response.create.MivoViaStyle;

import create.ArtworkClickHandler;

public final class ArtworkTitleViewHolder extends BaseViewHolder {
    public static final int VIEW_TYPE = 0;
    public final VideoItemBinding binding;
    public final ArtworkClickHandler callback;
    public final String categoryEventName;

    /**
     * categoryEventName must be non-null or the constructor throws; the binding's root becomes the
     * holder's item view.
     */
    public ArtworkTitleViewHolder(VideoItemBinding videoItemBinding, ArtworkClickHandler callbacks, String str) {
        super(videoItemBinding.root);
        Intrinsics.checkNotNullParameter(str, "categoryEventName");
        ConstraintLayout constraintLayout = videoItemBinding.root;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
        this.binding = videoItemBinding;
        this.callback = callbacks;
        this.categoryEventName = str;
    }

    @Override
    public final void bind(int i, boolean z, Object obj, Context context) {
        MivoViaStyle style;
        AIArtwork artwork = (AIArtwork) obj;
        String str = null;
        String title = artwork != null ? artwork.getTitle() : null;
        VideoItemBinding videoItemBinding = this.binding;
        // length() != 0 rejects "", so an empty title behaves like a missing one and both views
        // are hidden.
        if (title != null && title.length() != 0) {
            videoItemBinding.titleView.setText(artwork != null ? artwork.getTitle() : null);
            View titleBackground = videoItemBinding.gradientView;
            View titleView = videoItemBinding.titleView;
            if (artwork != null && (style = artwork.getStyle()) != null) {
                // A null flag compares unequal to TRUE, so the title and gradient stay visible
                // unless the flag is explicitly true.
                boolean hiddenTitle = Intrinsics.areEqual(style.getHiddenTitle(), Boolean.TRUE);
                titleView.setVisibility(hiddenTitle ? View.GONE : View.VISIBLE);
                titleBackground.setVisibility(hiddenTitle ? View.GONE : View.VISIBLE);
            } else {
                titleView.setVisibility(View.VISIBLE);
                titleBackground.setVisibility(View.VISIBLE);
            }
        } else {
            // Hiding both views here also clears visibility left over from an earlier item when
            // the holder is recycled.
            videoItemBinding.titleView.setVisibility(View.GONE);
            videoItemBinding.gradientView.setVisibility(View.GONE);
        }
        RequestManager glide = Glide.with(context);
        if (artwork != null) {
            MivoViaPreview preview = artwork.getPreview();
            if (preview != null) {
                str = preview.getImage();
            }
        }
        ((RequestBuilder) glide.load(str).centerCrop()).into(videoItemBinding.thumbnail);
        ConstraintLayout constraintLayout = videoItemBinding.root;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
        ArrayUtils.onClick(constraintLayout, new DispatchLambda2(artwork, 9, this));
    }
}
