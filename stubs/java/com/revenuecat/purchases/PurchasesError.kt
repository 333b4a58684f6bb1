// Stand-in for RevenueCat's PurchasesError and PurchasesErrorCode (billing SDK, not rebuilt here).
package com.revenuecat.purchases

class PurchasesError @JvmOverloads constructor(
    val code: PurchasesErrorCode,
    val underlyingErrorMessage: String? = null,
) {
    val message: String = code.description

    override fun toString(): String =
        "PurchasesError(code=$code, underlyingErrorMessage=$underlyingErrorMessage, message='$message')"
}

/**
 * Only three of the SDK's many error codes exist here.
 */
enum class PurchasesErrorCode(val code: Int, val description: String) {
    UnknownError(0, "Unknown error."),
    PurchaseCancelledError(1, "Purchase was cancelled."),
    PurchaseNotAllowedError(3, "The device or user is not allowed to make the purchase."),
}
