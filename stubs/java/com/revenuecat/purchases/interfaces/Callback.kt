// Stand-in for RevenueCat's interfaces.Callback (billing SDK, not rebuilt here).
package com.revenuecat.purchases.interfaces

interface Callback<T> {
    fun onReceived(result: T)
}
