// Stand-in for the Kotlin runtime's TypeIntrinsics set check.
package app.util

object TypeChecks {
    @JvmStatic
    fun isSet(value: Any?): Boolean = value is Set<*>
}
