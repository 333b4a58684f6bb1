package app.navigation

import android.os.Bundle
import androidx.navigation.NavDirections

/** Safe Args directions from the settings screen to the language screen; the action id is given by the caller. */
data class ActionSettingsToLanguage(override val actionId: Int) : NavDirections {
    override val arguments: Bundle
        get() = Bundle()
}
