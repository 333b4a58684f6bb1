/*
 * Fills a plan row from the SelectionItem given to bind. It ignores the isSelected argument and
 * reads the selection from the item. Each bind sets the background, tick, both texts, their
 * colours and the click listener, so a recycled row keeps nothing from its last item.
 */
package app.pro;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapters.ItemAdapter;
import app.artwork.DarkModeColors;
import app.base.BaseViewHolder;
import app.base.ItemClick;
import app.databinding.ListItemBinding;

import com.brabebex.ai.art.generator.R;
import com.brabebex.ai.art.generator.models.adapterModels.ProSubs;
import com.brabebex.ai.art.generator.models.adapterModels.SelectionItem;

/**
 * A plan row of ProPurchaseDialog (layout_caption_pro_item): the renewal text and the price, with
 * the selection shown by the background and the tick. A tap is posted to the adapter's tracker.
 */
public final class CaptionProPriceViewHolder extends BaseViewHolder {
    public final ItemAdapter adapter;
    public final ListItemBinding binding;

    public CaptionProPriceViewHolder(ItemAdapter adapter, ListItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public void bind(int position, boolean isSelected, Object item, Context context) {
        // A null item still binds: the row shows unselected, with null texts.
        SelectionItem selectionItem = (SelectionItem) item;
        ProSubs proSubs = selectionItem != null ? (ProSubs) selectionItem.getItem() : null;
        boolean selected = selectionItem != null && selectionItem.getSelected();
        binding.container.setBackgroundResource(selected ? R.drawable.bg_features_pro_selected : R.drawable.bg_features_pro_unselected);
        ((ImageView) binding.icon).setImageResource(selected ? R.drawable.ic_selected_check : R.drawable.ic_caption_passive);
        // The title shows the full price and the footer the weekly price.
        binding.titleView.setText(proSubs != null ? proSubs.getPrice() : null);
        ((TextView) binding.footerView).setText(proSubs != null ? proSubs.getPriceWeekly() : null);
        // Both texts take the same colour, which resolveDarkColor picks from the light and dark
        // pair.
        binding.titleView.setTextColor(DarkModeColors.resolveDarkColor(context, R.color.primary, R.color.primary_dark));
        ((TextView) binding.footerView).setTextColor(DarkModeColors.resolveDarkColor(context, R.color.primary, R.color.primary_dark));
        // The listener captures this bind's item and position and is replaced on the next bind.
        // The holder never changes its own look on a tap; selection is left to whoever handles the
        // tracker.
        binding.root.setOnClickListener(view -> adapter.tracker.emit(new ItemClick(view, selectionItem, position)));
    }
}
