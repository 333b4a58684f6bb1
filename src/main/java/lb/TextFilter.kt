package lb

import android.content.Context
import com.brabebex.ai.art.generator.R

/** Checks a prompt against the list of words the app refuses to send (res/values/arrays_create.xml). */
object TextFilter {
    @JvmStatic
    fun isAllowed(context: Context?, text: String): Boolean {
        val banned = context?.resources?.getStringArray(R.array.banned_words) ?: return true
        val words = text.lowercase().split(Regex("[^\\p{L}\\p{N}]+")).filter { it.isNotEmpty() }.toSet()
        return banned.none { it.lowercase() in words }
    }
}
