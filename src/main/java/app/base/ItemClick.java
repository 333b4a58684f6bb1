/*
 * Immutable record of a click on a list item: the clicked view, the item and its position.
 * Equality and hashing cover all three fields.
 */
package app.base;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import text.StringFormatter;

public final class ItemClick {
    public final View view;
    public final Object item;
    public final int position;

    public ItemClick(View view, Object item, int position) {
        this.view = view;
        this.item = item;
        this.position = position;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ItemClick)) {
            return false;
        }
        ItemClick itemClick = (ItemClick) o;
        // Both view and item are compared null-safely with equals; position is compared by value.
        return Intrinsics.areEqual(this.view, itemClick.view) &&
                Intrinsics.areEqual(this.item, itemClick.item) &&
                this.position == itemClick.position;
    }

    @Override
    public final int hashCode() {
        int hashCode = (this.view == null ? 0 : this.view.hashCode()) * 31;
        Object obj = this.item;
        // The hash is ((hash(view) * 31 + hash(item)) * 31) + position, with null counted as 0.
        // Example: null view, null item and position 3 give 3.
        return Integer.hashCode(this.position) + ((hashCode + (obj != null ? obj.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // Builds the text up to "position=", then StringFormatter.appendAndBuild adds the position
        // and the closing parenthesis.
        return StringFormatter.appendAndBuild(new StringBuilder("ItemClick(view=").append(this.view).append(", item=")
                .append(this.item).append(", position="), this.position, ")");
    }
}
