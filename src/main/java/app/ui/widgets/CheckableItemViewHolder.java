/*
 * Holds the label and check views of one checkable list row, looked up by ID in the row view, and
 * makes the row focusable on releases before API 26.
 */
package app.ui.widgets;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import android.os.Build;

import com.brabebex.ai.art.generator.R;

public final class CheckableItemViewHolder extends RecyclerView.ViewHolder {

    public final TextView labelView;
    public final View checkView;

    public CheckableItemViewHolder(View itemView) {
        super(itemView);
        // From API 26 a clickable view becomes focusable by default, so the explicit call is only
        // needed on older releases.
        if (Build.VERSION.SDK_INT < 26) {
            itemView.setFocusable(true);
        }
        labelView = itemView.findViewById(R.id.exo_text);
        checkView = itemView.findViewById(R.id.exo_check);
    }

}
