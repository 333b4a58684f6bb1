package app.settings

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.base.BaseViewHolder
import app.base.ItemClick
import app.databinding.ToolbarBinding
import app.ui.list.MultiTypeAdapter

// The settings row (layout_settings_item) is bound through the shared ToolbarBinding that
// MultiTypeAdapter builds; these are the names SettingViewHolder reads its views by.

/** The arrow at the row's end (ivSettingsArrow). */
val ToolbarBinding.ivArrow: ImageView
    get() = backIcon

/** The card around the action label (cvSettingsView). */
val ToolbarBinding.cvAction: CardView
    get() = container as CardView

/** The action label in the card, "View" or "Copy" (tvSettingsView). */
val ToolbarBinding.tvAction: TextView
    get() = firstView as TextView

/** The row's text (tvSettingsItemTitle). */
val ToolbarBinding.tvTitle: TextView
    get() = titleView

/** The version text (tvSettingsText). */
val ToolbarBinding.tvVersion: TextView
    get() = subtitleView

/** The line under the row (vSettingsItemDivider). */
val ToolbarBinding.divider: View
    get() = secondView

/** A tap on a settings row, posted to the adapter's tracker as the other rows' taps are. */
fun MultiTypeAdapter.clickListener(item: Any?, holder: BaseViewHolder, position: Int) {
    tracker.emit(ItemClick(holder.itemView, item, position))
}
