/*
 * Holds the title, subtitle and icon views of one player settings row, found by ID in the row
 * view, along with the ColorResolver it belongs to; HomeCarouselAdapter fills these views in mode
 * 0.
 */
package app.ui.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import android.os.Build;

import com.brabebex.ai.art.generator.R;

public final class SettingsItemViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_TYPE = 0;

    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView iconView;
    public final ColorResolver parent;

    public SettingsItemViewHolder(ColorResolver parent, View itemView) {
        super(itemView);
        this.parent = parent;
        // From API 26 a clickable view becomes focusable by default, so older releases get it set
        // explicitly.
        if(Build.VERSION.SDK_INT < 26){
            itemView.setFocusable(true);
        }
        titleView = itemView.findViewById(R.id.exo_main_text);
        subtitleView = itemView.findViewById(R.id.exo_sub_text);
        iconView = itemView.findViewById(R.id.exo_icon);

        // Clicks on the row are handed to a ClickDispatcher that receives this holder.
        itemView.setOnClickListener(new ClickDispatcher(1, this));
    }
}
