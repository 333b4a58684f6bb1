package app.ui.credit

import app.artwork.DeviceRequests
import app.artwork.TransactionListener
import com.brabebex.ai.art.generator.R
import com.revenuecat.purchases.Package

/**
 * Ends a credit pack purchase once the server has checked the transaction: on success the credit
 * count is loaded again from the server, otherwise the user is told the purchase is still being
 * processed.
 */
class CreditPurchaseCallback(
    private val viewModel: CreditViewModel,
    private val credit: Package,
) : TransactionListener {

    override fun onResult(success: Boolean) {
        if (success) {
            DeviceRequests.loadCreditCount {
                viewModel.errorDialog.emit(false)
                viewModel.message.emit(R.string.credit_purchase_success)
            }
        } else {
            viewModel.errorDialog.emit(false)
            viewModel.message.emit(R.string.credit_purchase_continue)
        }
    }
}
