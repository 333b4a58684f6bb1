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

/**
 * The theme picks a dark or a light variant of a colour or drawable by the DarkModeAndroid
 * preference (dark when unset). The code calls these helpers under several names.
 */
object DarkModeColors {
    /** Resolves the colour resource of the current theme. */
    @JvmStatic
    fun resolveDarkColor(context: Context, darkColor: Int, lightColor: Int): Int = context.darkModeColor(darkColor, lightColor)

    /** Picks the resource id of the current theme, unresolved. */
    @JvmStatic
    fun selectThemeColor(dark: Int, light: Int): Int = darkColor(dark, light)

    @JvmStatic
    fun color(context: Context, darkColor: Int, lightColor: Int): Int = resolveDarkColor(context, darkColor, lightColor)

    @JvmStatic
    fun getThemedColor(context: Context, darkColor: Int, lightColor: Int): Int = resolveDarkColor(context, darkColor, lightColor)

    @JvmStatic
    fun themedColor(context: Context, darkColor: Int, lightColor: Int): Int = resolveDarkColor(context, darkColor, lightColor)

    @JvmStatic
    fun resolveColor(context: Context, darkColor: Int, lightColor: Int): Int = resolveDarkColor(context, darkColor, lightColor)

    @JvmStatic
    fun getColorByTheme(context: Context, darkColor: Int, lightColor: Int): Int = resolveDarkColor(context, darkColor, lightColor)

    @JvmStatic
    fun drawable(dark: Int, light: Int): Int = selectThemeColor(dark, light)

    @JvmStatic
    fun themedDrawable(dark: Int, light: Int): Int = selectThemeColor(dark, light)

    @JvmStatic
    fun resolveDrawable(dark: Int, light: Int): Int = selectThemeColor(dark, light)

    @JvmStatic
    fun getDrawableByTheme(dark: Int, light: Int): Int = selectThemeColor(dark, light)
}
