package app.types

object TypeChecks {
    @JvmStatic
    fun isSetInstance(value: Any?): Boolean = value is Set<*>
}
