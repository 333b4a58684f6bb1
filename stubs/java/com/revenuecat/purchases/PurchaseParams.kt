// Stand-in for RevenueCat's PurchaseParams (billing SDK, not rebuilt here).
package com.revenuecat.purchases

import android.app.Activity

class PurchaseParams(builder: Builder) {
    val activity: Activity = builder.activity
    val packageToPurchase: Package = builder.packageToPurchase

    open class Builder(val activity: Activity, val packageToPurchase: Package) {
        open fun build(): PurchaseParams = PurchaseParams(this)
    }
}
