package app.utils

/**
 * Type check used by the typed preference reads: whether a default value is a set of strings.
 */
object CollectionUtils {
    @JvmStatic
    fun isSet(value: Any?): Boolean = value is Set<*>
}
