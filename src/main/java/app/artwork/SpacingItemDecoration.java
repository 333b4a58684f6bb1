/*
 * Sets per-item offsets for a RecyclerView in one of two modes chosen at construction. Mode 0
 * treats the list as a single row and pads only its first and last items horizontally. Any other
 * mode adds bottom spacing only to items in the final grid row. Both modes use the view's adapter
 * position and the total item count from the layout state.
 */
package app.artwork;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int columns;
    public final int mode;
    public final int spacing;

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        switch (mode) {
            case 0: {
                int childPosition = -1;
                // A view with no holder keeps position -1 and gets zero insets, except when the
                // item count is 0, where -1 also matches the last-item test.
                RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
                if (holder != null) {
                    childPosition = holder.getAbsoluteAdapterPosition();
                }
                int itemCount = state.getItemCount();
                // The first-item test runs first, so with a single item only the left spacing is
                // applied.
                if (childPosition == 0) {
                    rect.left = spacing;
                    rect.right = 0;
                } else if (childPosition == itemCount - 1) {
                    rect.left = 0;
                    rect.right = columns;
                } else {
                    rect.left = 0;
                    rect.right = 0;
                }
                break;
            }
            default: {
                boolean inLastRow = false;
                // Walks the possible remainders from columns-1 down to 0; only the one equal to
                // itemCount % columns enters the inner loop.
                for (int col = columns - 1; col >= 0; col--) {
                    if (state.getItemCount() % columns == col) {
                        // A remainder of 0 means the last row is full, so 9 items in 3 columns
                        // give a last row of 3 and 10 items give a last row of 1.
                        int offset = col == 0 ? columns : col;
                        for (; offset >= 1; offset--) {
                            RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
                            // Tests the positions from itemCount-offset up to itemCount-1; with 3
                            // columns, 10 items checks only position 9, while 9 items checks 6, 7
                            // and 8.
                            inLastRow = (holder != null ? holder.getAbsoluteAdapterPosition() : -1) == state.getItemCount() - offset;
                            if (inLastRow) {
                                break;
                            }
                        }
                    }
                }
                // This mode writes only the bottom inset, leaving the other sides of the rect as
                // they were on entry.
                if (inLastRow) {
                    rect.bottom = spacing;
                } else {
                    rect.bottom = 0;
                }
            }
        }
    }

    /** Bottom spacing under the last row of a grid with that many columns (mode 1), as the older list screens build it. */
    public SpacingItemDecoration(int spacing, int columns) {
        this(spacing, columns, 1);
    }

    /**
     * config selects the mode: 0 for the horizontal first and last padding, and any other value
     * for bottom spacing on the grid's last row.
     */
    public SpacingItemDecoration(int spacing, int columns, int config) {
        this.mode = config;
        this.spacing = spacing;
        this.columns = columns;
    }


}
