/*
 * Binds one artwork into a VideoItemBinding cell of the AI studio list: a title that hides
 * together with its gradient, a center-cropped preview image in the thumbnail, and a tap handler.
 * Apart from its class name, only the kind number it hands to DispatchLambda2, 12, sets it apart
 * from the other rectangle holders.
 */
package app.ui.holders;

import android.content.Context;
import android.view.View;

import app.base.BaseViewHolder;
import app.collections.ArrayUtils;
import app.databinding.VideoItemBinding;
import app.ui2.DispatchLambda2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.brabebex.ai.art.generator.models.response.create.AIArtwork;
import com.brabebex.ai.art.generator.models.response.create.MivoViaPreview;
import com.brabebex.ai.art.generator.models.response.create.MivoViaStyle;

import create.ArtworkClickHandler;

/**
 * AI studio tab: a wide rectangle style cell (its image and title). A tap goes to the callback with the
 * category's event name.
 */
public final class RectangleWideViewHolder extends BaseViewHolder {
    public final VideoItemBinding binding;
    public final ArtworkClickHandler callback;
    public final String categoryEventName;

    /**
     * The binding's root is the item view. Callback and event name stay on the holder, which the
     * tap handler receives as this.
     */
    public RectangleWideViewHolder(VideoItemBinding binding, ArtworkClickHandler callback, String categoryEventName) {
        super(binding.root);
        this.binding = binding;
        this.callback = callback;
        this.categoryEventName = categoryEventName;
    }

    @Override
    public final void bind(int position, boolean isSelected, Object item, Context context) {
        AIArtwork artwork = (AIArtwork) item;
        // Every read is null-guarded, so a null item binds as an empty, title-less cell rather
        // than throwing.
        String title = artwork != null ? artwork.getTitle() : null;
        MivoViaStyle style = artwork != null ? artwork.getStyle() : null;
        // The title and its gradient hide together: with no title, or when the style hides it.
        boolean hidden = title == null || title.length() == 0 || (style != null && Boolean.TRUE.equals(style.getHiddenTitle()));
        // The title is set before visibility is decided, so rebinding always replaces an old
        // title. An empty title "" hides, and so does a style whose hiddenTitle is true;
        // hiddenTitle false or null leaves the title shown.
        binding.titleView.setText(title);
        binding.titleView.setVisibility(hidden ? View.GONE : View.VISIBLE);
        binding.gradientView.setVisibility(hidden ? View.GONE : View.VISIBLE);
        MivoViaPreview preview = artwork != null ? artwork.getPreview() : null;
        String image = preview != null ? preview.getImage() : null;
        ((RequestBuilder) Glide.with(context).load(image).centerCrop()).into(binding.thumbnail);
        // A fresh listener per bind keeps the tap tied to the artwork of this bind when the row is
        // reused.
        ArrayUtils.onClick(binding.root, new DispatchLambda2(artwork, 12, this));
    }
}
