package comparators;

import com.brabebex.ai.art.generator.models.adapterModels.ProSubs;
import com.brabebex.ai.art.generator.models.adapterModels.SelectionItem;

import java.util.Comparator;

/**
 * Orders the plan list of a paywall by the store product id of each plan (so the weekly plan comes
 * before the yearly one). Kind 7 is the paywall list, 8 the walkthrough paywall list; both order
 * the same way.
 */
public final class ComparatorById implements Comparator<Object> {
    public final int kind;

    public ComparatorById(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return productId(first).compareTo(productId(second));
    }

    private static String productId(Object selectionItem) {
        Object item = ((SelectionItem<?>) selectionItem).getItem();
        return item == null ? "" : ((ProSubs) item).getPack().getProduct().getId();
    }
}
