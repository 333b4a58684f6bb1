// Stand-in for Kotlin standard-library list helpers (first, last).
package app.util

object ListUtils {
    /** The first item; throws on an empty list. */
    @JvmStatic
    fun firstItem(list: List<*>): Any? = list.first()

    /** The item still to send after the first: the last one. */
    @JvmStatic
    fun takeItem(list: List<*>): Any? = list.last()
}
