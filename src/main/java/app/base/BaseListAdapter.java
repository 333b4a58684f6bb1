/*
 * Base RecyclerView adapter that holds the item list, leaves holder creation to subclasses and
 * binds each holder with its position, a false selection flag, its item and the context.
 * submitList swaps in a copy of a new list, while InfiniteScrollListener writes
 * lastVisiblePosition and invokes loadMoreListener to page in more items.
 */
package app.base;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import common.CollectionUtils;
import app.reactive.EventRelay;
import kotlin.jvm.functions.Function0;

public abstract class BaseListAdapter extends RecyclerView.Adapter {
    public final Context context;
    public List items;
    public final EventRelay tracker;
    /**
     * Starts null; InfiniteScrollListener calls it only once it has been set.
     */
    public Function0 loadMoreListener;
    public int lastVisiblePosition;

    public BaseListAdapter(Context context, ArrayList list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.context = context;
        this.items = list;
        this.tracker = new EventRelay();
        new EventRelay();
        new EventRelay();
    }

    public abstract BaseViewHolder createItemViewHolder(ViewGroup viewGroup, int viewType);

    public void bindItem(BaseViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // With a null context nothing is bound, so a recycled holder keeps its previous content.
        if (this.context != null) {
            viewHolder.bind(position, false, this.items.get(position), this.context);
        }
    }

    public final void submitList(List list) {
        Intrinsics.checkNotNullParameter(list, "pList");
        // Storing a copy keeps later changes to the caller's list from reaching the adapter; every
        // row is then rebound, with no item animations.
        this.items = CollectionUtils.copyOf((Collection) list);
        this.notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        this.bindItem((BaseViewHolder) viewHolder, position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return this.createItemViewHolder(viewGroup, viewType);
    }
}
