/*
 * Sends device-scoped requests to the server through DeviceViewModel: a credit-count fetch and
 * transaction checks for consumable and subscription purchases. Each call reads the stored device
 * id, builds a fresh DeviceViewModel and hands it a callback object that reports back to the
 * caller. The object also holds mutable limits and counters as shared fields.
 */
package app.artwork

import com.brabebex.ai.art.generator.models.requests.device.CheckTransactionRequest
import com.brabebex.ai.art.generator.models.requests.device.CreditCountRequest
import com.brabebex.ai.art.generator.service.device.DeviceViewModel
import com.brabebex.ai.art.generator.utils.enums.PreferencesKeys

object DeviceRequests {

    @JvmField var retryLimit       = 2
    @JvmField var timeoutSeconds   = 20

    @JvmField var retryCount   = 0
    @JvmField var lastCredits  = 0
    @JvmField var pendingCount = 0
    @JvmField var failedCount  = 0

    // The rewarded-ad counters the prompt screen reads (creates left today, creates made today, and
    // the daily limit at which the ad buttons give way to the create button); RewardedAdManager
    // fills them.
    @JvmField var showRateDialog               = 0
    @JvmField var errorCount                   = 0
    @JvmField var instructionDialogImpressions = 0

    @JvmStatic
    fun loadCreditCount(callback: () -> Any?) {

        // Falls back to an empty id when the key is unset, and is null if the preferences have not
        // been set up.
        val deviceId = PreferencesWriter.preferences?.getString(PreferencesKeys.DeviceId.key, "")

        // With one job registered, the completion handler that calls callback is tied to this
        // single fetch.
        val jobsObserver = MultiCallback(
            numJobs         = 1,
            completionHandler = {
                callback()
            }
        )

        val deviceViewModel = DeviceViewModel()
        deviceViewModel.fetchCreditCount(
            CreditCountRequest(deviceID = deviceId),
            jobsObserver
        )
    }

    @JvmStatic
    fun verifyConsumable(transactionId: String, completion: TransactionListener) {

        val deviceId = PreferencesWriter.preferences?.getString(PreferencesKeys.DeviceId.key, "")

        // The first argument is 0 here and 1 in verifySubscription, matching the request type sent
        // with it.
        val multiCallback = TransactionCallback(0, completion, transactionId)

        val deviceViewModel = DeviceViewModel()
        deviceViewModel.checkTransaction(
            CheckTransactionRequest(deviceID = deviceId, transactionID = transactionId, type = "consumable"),
            multiCallback
        )
    }

    @JvmStatic
    fun verifySubscription(transactionId: String, completion: TransactionListener) {

        val deviceId = PreferencesWriter.preferences?.getString(PreferencesKeys.DeviceId.key, "")

        val multiCallback = TransactionCallback(1, completion, transactionId)

        val deviceViewModel = DeviceViewModel()
        deviceViewModel.checkTransaction(
            CheckTransactionRequest(deviceID = deviceId, transactionID = transactionId, type = "subscription"),
            multiCallback
        )
    }
}
