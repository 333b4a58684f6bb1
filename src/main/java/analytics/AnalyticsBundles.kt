package analytics

import android.os.Bundle
import com.brabebex.ai.art.generator.utils.enums.EventScreen

/** Fills the screen_view parameters: the screen's name and the class that shows it. */
object AnalyticsBundles {
    @JvmStatic
    fun putScreenView(screen: EventScreen, bundle: Bundle, nameKey: String, classKey: String, screenClass: String) {
        bundle.putString(nameKey, screen.value)
        bundle.putString(classKey, screenClass)
    }

    /** The same, under the name the avatar screens call. */
    @JvmStatic
    fun putScreenParams(screen: EventScreen, bundle: Bundle, nameKey: String, classKey: String, screenClass: String) =
        putScreenView(screen, bundle, nameKey, classKey, screenClass)
}
