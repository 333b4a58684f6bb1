package app.artwork

import app.callback.ErrorObserver
import com.brabebex.ai.art.generator.models.response.device.CheckTransactionResponse
import com.brabebex.ai.art.generator.utils.enums.TransactionStatusType

/**
 * Answers the server's check of a purchase (kind 0 a credit pack, kind 1 a subscription) to the
 * listener: accepted only when the server says success; an error counts as not accepted.
 */
class TransactionCallback(
    val kind: Int,
    val completion: TransactionListener,
    val transactionId: String
) : ErrorObserver {

    override fun deliverValue(value: Any?) {
        val response = value as CheckTransactionResponse
        completion.onResult(response.status == TransactionStatusType.success)
    }

    override fun deliverError(error: ErrorDetails) {
        completion.onResult(false)
    }
}
