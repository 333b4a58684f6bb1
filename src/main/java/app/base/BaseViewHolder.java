/*
 * RecyclerView view holder base whose bind receives the position, a selection flag, the item and a
 * context from the list adapters.
 */
package app.base;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public abstract void bind(int position, boolean isSelected, Object item, Context context);

    public BaseViewHolder(View view) {
        super(view);
    }
}
