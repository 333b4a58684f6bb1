package app.settings

import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.brabebex.ai.art.generator.views.fragment.settings.SettingsFragment

/** Follows [directions] from the settings screen in the main navigation graph. */
fun SettingsFragment.navigateTo(directions: NavDirections) {
    findNavController().navigate(directions)
}
