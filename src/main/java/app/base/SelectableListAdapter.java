/*
 * Adds a selection mode to BaseListAdapter: while it is on, holders are told so at bind time and
 * selectItem leaves only the chosen item selected. selectItem casts each entry to SelectionItem,
 * so when it is called the list must hold only those or nulls.
 */
package app.base;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.brabebex.ai.art.generator.models.adapterModels.SelectionItem;

import java.util.ArrayList;

import app.adapters.ItemAdapter;

/**
 * An extension of BaseListAdapter that adds selection capability.
 */
public abstract class SelectableListAdapter extends BaseListAdapter {

    /**
     * Starts false, and while false selectItem does nothing; no method here sets it back to false.
     */
    public boolean selectionMode = false;

    public SelectableListAdapter(Context context, ArrayList list) {
        super(context, list);
    }

    /**
     * Enables selection mode and notifies adapter about UI changes.
     */
    public static void enableSelection(ItemAdapter itemAdapter) {
        itemAdapter.selectionMode = true;
        // notifyDataSetChanged rebinds every row so each holder receives the new flag.
        itemAdapter.notifyDataSetChanged();
    }

    /** Turns selection on for any selectable list (the name the Kotlin screens call it by). */
    public static void enableSelectionMode(SelectableListAdapter adapter) {
        adapter.selectionMode = true;
        adapter.notifyDataSetChanged();
    }

    /**
     * Selects a specific item while deselecting all others.
     */
    public final void selectItem(int position) {
        if (selectionMode) {
            // Example: with items 2 and 5 selected and position 3 requested, rows 2, 5 and 3 are
            // notified and only 3 stays selected; null entries are skipped.
            int size = items.size();
            for (int i = 0; i < size; i++) {
                SelectionItem item = (SelectionItem) items.get(i);
                if (item != null && item.getSelected()) {
                    SelectionItem item1 = (SelectionItem) items.get(i);
                    if (item1 != null) {
                        item1.setSelected(false);
                    }
                    notifyItemChanged(i);
                }
            }
            // position must be within the list or get throws IndexOutOfBoundsException; the row is
            // notified even when its entry is null.
            SelectionItem item = (SelectionItem) items.get(position);
            if (item != null) {
                item.setSelected(true);
            }
            notifyItemChanged(position);
        }
    }

    @Override
    public final void bindItem(BaseViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        if (context != null) {
            // The isSelected argument gets the adapter-wide selectionMode, while each item's own
            // state stays on its SelectionItem.
            viewHolder.bind(position, selectionMode, items.get(position), context);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindItem((BaseViewHolder) viewHolder, position);
    }
}
