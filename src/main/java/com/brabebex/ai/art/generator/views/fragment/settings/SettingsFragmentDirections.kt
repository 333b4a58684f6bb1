package com.brabebex.ai.art.generator.views.fragment.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.brabebex.ai.art.generator.R

/** Safe Args directions from the settings screen, written by hand in the generated shape. */
class SettingsFragmentDirections private constructor() {
    companion object {
        @JvmStatic
        fun actionLanguage(): NavDirections = ActionOnlyNavDirections(R.id.action_settingsFragment_to_languageFragment)
    }
}
