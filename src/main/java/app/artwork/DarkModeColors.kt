package app.artwork

import android.content.Context
import com.brabebex.ai.art.generator.utils.enums.PreferencesKeys

fun Context.darkModeColor(darkColor: Int, lightColor: Int): Int {
    // Throws if preferences are unset; a missing key means dark.
    val isDarkMode = PreferencesWriter.preferences?.getBoolean(PreferencesKeys.DarkModeAndroid.key, true)!!
    return getColor(if (!isDarkMode) lightColor else darkColor)
}

/**
 * Returns the picked value unresolved.
 */
fun darkColor(darkColor: Int, lightColor: Int): Int{
    val isDarkMode = PreferencesWriter.preferences?.getBoolean(PreferencesKeys.DarkModeAndroid.key, true)!!
    return if(!isDarkMode) lightColor else darkColor
}
