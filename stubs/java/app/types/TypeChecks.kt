// Stand-in for the Kotlin runtime's TypeIntrinsics set check.
package app.types

object TypeChecks {
    @JvmStatic
    fun isSetInstance(value: Any?): Boolean = value is Set<*>
}
