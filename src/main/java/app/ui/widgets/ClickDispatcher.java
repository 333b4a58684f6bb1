package app.ui.widgets;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Click listeners of the player settings list, by kind. Kind 1: a settings row hands its position
 * to the player control view that owns the list (as media3's control view does with
 * onSettingViewClicked).
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                SettingsItemViewHolder holder = (SettingsItemViewHolder) target;
                int position = holder.getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    holder.parent.onSettingViewClicked(position);
                }
                return;
            }
            default:
                return;
        }
    }
}
