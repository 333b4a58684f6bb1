/*
 * Requests more data when a linear list is scrolled to its end. On each scroll it stores the
 * layout manager's item count in the adapter's lastVisiblePosition. If that count equals the last
 * visible position plus one, it posts the adapter's load-more callback to the RecyclerView.
 */
package app.base;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.ui.list.MultiTypeAdapter;

public final class InfiniteScrollListener extends RecyclerView.OnScrollListener {
    public final BaseListAdapter adapter;
    public final LinearLayoutManager layoutManager;

    public InfiniteScrollListener(MultiTypeAdapter adapter, LinearLayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        int current = layoutManager.getItemCount();
        BaseListAdapter baseListAdapter = this.adapter;
        baseListAdapter.lastVisiblePosition = current;
        int lastPosition = this.layoutManager.findLastVisibleItemPosition();
        baseListAdapter.getClass();
        // Example: 20 items with position 19 visible gives 20 == 19 + 1 and a request; this
        // repeats on every scroll event while the end stays visible, and an empty list (count 0,
        // position -1) also matches.
        if (baseListAdapter.lastVisiblePosition == lastPosition + 1 && baseListAdapter.loadMoreListener != null) {
            // Posting runs the callback after the current scroll callback returns rather than
            // inside it.
            recyclerView.post(() -> baseListAdapter.loadMoreListener.invoke());
        }
    }
}
