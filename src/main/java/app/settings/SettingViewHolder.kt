/*
 * Binds one settings row from a Settings model. The row's type decides whether the arrow, the
 * action card and the version label are visible, and what the title and action text say. Colours
 * then come from ColorResolver.resolveDarkColor, each call given two colour resources. A click
 * forwards the model, this holder and the position captured at bind time to the shared
 * MultiTypeListener.
 */
package app.settings

import android.content.Context
import android.view.View
import com.brabebex.ai.art.generator.R
import com.brabebex.ai.art.generator.models.adapterModels.Settings
import com.brabebex.ai.art.generator.utils.enums.PreferencesKeys
import com.brabebex.ai.art.generator.utils.enums.SettingType
import app.artwork.LocalStorage as PreferencesWriter
import app.base.BaseViewHolder
import app.ui.list.MultiTypeListener
import app.databinding.ToolbarBinding
import app.artwork.DarkModeColors as ColorResolver
import app.collections.ArrayUtils.setOnClick

class SettingViewHolder(
    val listener: MultiTypeListener,
    val binding: ToolbarBinding
) : BaseViewHolder(binding.root) {

    override fun bind(position: Int, isSelected: Boolean, item: Any?, context: Context) {
        // A null item gives a null model, which falls to the last branch with no title and no
        // arrow; a non-null item of another class fails this cast.
        val model = item as Settings?
        val localBinding = binding
        if (model?.type == SettingType.PROMO_CODE) {
            localBinding.ivArrow.visibility = View.GONE
            localBinding.cvAction.visibility = View.VISIBLE
            localBinding.tvAction.text = context.getString(R.string.view)
            localBinding.tvTitle.text = model?.text
        } else if (model?.type == SettingType.DEVICE_ID) {
            localBinding.ivArrow.visibility = View.GONE
            localBinding.cvAction.visibility = View.VISIBLE
            localBinding.tvAction.text = context.getString(R.string.copy)
            val id: String? = model?.text
            // Example: text "Device ID" and a stored id "abc123" give "Device ID abc123". The
            // preferences must be non-null here, because the cast to String fails on null; a null
            // model text shows as "null".
            val deviceText = id + " " + PreferencesWriter.preferences?.getString(
                PreferencesKeys.DeviceId.key,
                ""
            ) as String
            localBinding.tvTitle.text = deviceText
        } else {
            localBinding.cvAction.visibility = View.GONE
            // The arrow shows only when isNextPageActive is exactly true; false and a null model
            // both hide it.
            if (model?.isNextPageActive == true) {
                localBinding.ivArrow.visibility = View.VISIBLE
            } else {
                localBinding.ivArrow.visibility = View.GONE
            }

            localBinding.tvTitle.text = model?.text

        }
        // A VERSION row has also gone through the last branch above, so its title and arrow come
        // from there; this only adds the fixed version label.
        if (model?.type == SettingType.VERSION) {
            localBinding.tvVersion.visibility = View.VISIBLE
            localBinding.tvVersion.setText("IRMO v1.2.16")
        } else {
            localBinding.tvVersion.visibility = View.GONE
        }

        // Every visibility and colour is set on every path, so binding a different item into this
        // holder leaves no earlier state in them.
        localBinding.divider.setBackgroundColor(
            ColorResolver.resolveDarkColor(
                context,
                R.color.dark_divider,
                R.color.edittext_bg
            )
        )
        val primaryColor = ColorResolver.resolveDarkColor(
            context,
            R.color.primary,
            R.color.primary_dark
        )
        localBinding.tvTitle.setTextColor(primaryColor)
        localBinding.tvVersion.setTextColor(
            ColorResolver.resolveDarkColor(
                context,
                R.color.primary,
                R.color.primary_dark
            )
        )
        localBinding.tvAction.setTextColor(
            ColorResolver.resolveDarkColor(
                context,
                R.color.dark_primary,
                R.color.primary
            )
        )
        localBinding.cvAction.setCardBackgroundColor(
            ColorResolver.resolveDarkColor(
                context,
                R.color.primary,
                R.color.primary_dark
            )
        )
        // The version row uses a plain click listener, every other row the shared click helper
        if (model?.type == SettingType.VERSION) {
            localBinding.root.setOnClickListener { v ->
                listener.clickListener(
                    model,
                    this,
                    position
                )
            }
        } else setOnClick(localBinding.root) { v -> listener.clickListener(model, this, position) }
    }
}
