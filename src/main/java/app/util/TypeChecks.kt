package app.util

object TypeChecks {
    @JvmStatic
    fun isSet(value: Any?): Boolean = value is Set<*>
}
