// Stand-in for RevenueCat's Purchases (billing SDK, not rebuilt here): the shared instance; every answer comes from the store behind StandInStore (unpaid unless test code swaps it).
package com.revenuecat.purchases

import android.content.Context
import android.provider.Settings
import com.revenuecat.purchases.interfaces.PurchaseCallback
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback
import com.revenuecat.purchases.interfaces.SyncPurchasesCallback
import java.util.UUID

class Purchases internal constructor(val configuration: PurchasesConfiguration) {

    val appUserID: String = configuration.appUserID ?: "\$RCAnonymousID:" + UUID.randomUUID().toString().replace("-", "")

    private val attributes = LinkedHashMap<String, String?>()

    /** The attributes set on this user (device identifiers and the ids of the other SDKs). */
    val subscriberAttributes: Map<String, String?> get() = attributes

    /**
     * Only $androidId is recorded, and it stays in this local map; the real SDK also collects the
     * advertising ID and IP and sends attributes to its backend.
     */
    fun collectDeviceIdentifiers() {
        attributes["\$androidId"] =
            Settings.Secure.getString(configuration.context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    fun setAdjustID(adjustID: String?) {
        attributes["\$adjustId"] = adjustID
    }

    fun setOnesignalID(onesignalID: String?) {
        attributes["\$onesignalId"] = onesignalID
    }

    fun setFirebaseAppInstanceID(firebaseAppInstanceID: String?) {
        attributes["\$firebaseAppInstanceId"] = firebaseAppInstanceID
    }

    /**
     * Unlike the real SDK, the offerings, customer-info and sync callbacks never get onError here;
     * each result is posted to the main looper.
     */
    fun getOfferings(listener: ReceiveOfferingsCallback) {
        StandInStore.deliver { listener.onReceived(StandInStore.store.offerings()) }
    }

    fun purchase(purchaseParams: PurchaseParams, callback: PurchaseCallback) {
        StandInStore.deliver {
            val result = StandInStore.store.purchase(appUserID, purchaseParams.packageToPurchase)
            val error = result.error
            if (error != null || result.customerInfo == null) {
                callback.onError(
                    error ?: PurchasesError(PurchasesErrorCode.UnknownError),
                    result.userCancelled || error?.code == PurchasesErrorCode.PurchaseCancelledError,
                )
            } else {
                callback.onCompleted(result.transaction, result.customerInfo)
            }
        }
    }

    fun restorePurchases(callback: ReceiveCustomerInfoCallback) {
        StandInStore.deliver { callback.onReceived(StandInStore.store.customerInfo(appUserID)) }
    }

    fun getCustomerInfo(callback: ReceiveCustomerInfoCallback) {
        StandInStore.deliver { callback.onReceived(StandInStore.store.customerInfo(appUserID)) }
    }

    @JvmOverloads
    fun syncPurchases(listener: SyncPurchasesCallback? = null) {
        StandInStore.deliver { listener?.onSuccess(StandInStore.store.customerInfo(appUserID)) }
    }

    companion object {
        private var instance: Purchases? = null

        @JvmStatic
        val sharedInstance: Purchases
            get() = instance ?: throw UninitializedPropertyAccessException(
                "There is no singleton instance. Make sure you configure Purchases before trying to get the default instance.",
            )

        @JvmStatic
        val isConfigured: Boolean get() = instance != null

        @JvmStatic
        fun configure(configuration: PurchasesConfiguration): Purchases =
            Purchases(configuration).also { instance = it }
    }
}
