/*
 * Inflates the settings fragment layout and binds its views. Each required child is looked up in
 * turn, and the binding is built only when all three are found. Otherwise it throws a
 * NullPointerException that carries the resource name of the first child that came back null.
 */
package app.settings

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentSettingsBinding
import com.brabebex.ai.art.generator.R

object FragmentSettingsBindingInflater : (LayoutInflater) -> FragmentSettingsBinding {

    override fun invoke(inflater: LayoutInflater): FragmentSettingsBinding {
        // With a null parent and attachToRoot false, inflate returns the layout's own root, which
        // the return step casts to ConstraintLayout.
        val view = inflater.inflate(R.layout.fragment_settings, null, false)
        // id of the child looked up last, reported when it is missing
        var missingId = R.id.ivSettingsBack
        val ivSettingsBack = com.bumptech.glide.d_2.f(R.id.ivSettingsBack, view) as ImageView?
        if (ivSettingsBack != null) {
            missingId = R.id.rvSettingActions
            val rvSettingActions = com.bumptech.glide.d_2.f(R.id.rvSettingActions, view) as RecyclerView?
            if (rvSettingActions != null) {
                missingId = R.id.tvSettingTitle
                val tvSettingTitle = com.bumptech.glide.d_2.f(R.id.tvSettingTitle, view) as TextView?
                if (tvSettingTitle != null) {
                    return FragmentSettingsBinding(view as ConstraintLayout, ivSettingsBack, rvSettingActions, tvSettingTitle)
                }
            }
        }
        // missingId moves on only after a lookup succeeds, so it always holds the id of the lookup
        // that failed.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
