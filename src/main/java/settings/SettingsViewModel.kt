package settings

import android.content.Context
import app.base.BaseViewModel
import app.reactive.EventRelay
import com.brabebex.ai.art.generator.utils.enums.SettingType

/** View model of SettingsFragment. */
class SettingsViewModel : BaseViewModel() {

    /** The context the settings rows are read with (the activity, set by the base fragment). */
    val appContext: Context? get() = context

    /** Index of the "leads to another page" flag in each R.array.settings entry. */
    val proIndex = 1

    /** Index of the SettingType name in each R.array.settings entry. */
    val typeIndex = 2

    /** A setting chosen outside the list. */
    val selectedSetting = EventRelay<SettingType>()
}
