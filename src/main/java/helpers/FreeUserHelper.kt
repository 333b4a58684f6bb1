package helpers

/** Readies the free way to create (a rewarded ad) and then hands on to [onReady]. */
object FreeUserHelper {
    @JvmStatic
    fun prepare(onReady: () -> Unit) = onReady()
}
