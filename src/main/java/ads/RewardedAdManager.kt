package ads

import android.app.Activity
import app.artwork.DeviceRequests
import app.artwork.PreferencesWriter
import app.reactive.EventRelay
import com.brabebex.ai.art.generator.utils.enums.PreferencesKeys
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The rewarded ad behind "create with ad": loads the one MAX rewarded ad and reports its events on
 * the relays the prompt screen listens to (reward, display failure, loaded, load failure). Each
 * reward is one create, counted toward the day's limit (the remote setting dailyAdTotalCount).
 */
object RewardedAdManager : MaxRewardedAdListener {
    const val AD_UNIT_ID = "create_rewarded"

    @JvmField
    var rewardedAd: MaxRewardedAd? = null

    @JvmField
    val rewardEvents = EventRelay<Unit>()

    @JvmField
    val displayFailures = EventRelay<Unit>()

    @JvmField
    val loadedEvents = EventRelay<Unit>()

    @JvmField
    val loadFailures = EventRelay<Unit>()

    @JvmStatic
    fun loadRewardedAd(activity: Activity) {
        val ad = rewardedAd ?: MaxRewardedAd.getInstance(AD_UNIT_ID, activity).also { rewardedAd = it }
        ad.setListener(this)
        ad.loadAd()
    }

    override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
        loadDailyCounts()
        PreferencesWriter.preferences.edit().putString(AD_CREATES_DAY, today())
            .putInt(AD_CREATES, DeviceRequests.errorCount + 1).apply()
        loadDailyCounts()
        rewardEvents.emit(Unit)
    }

    /**
     * The counters the prompt screen reads: instructionDialogImpressions the day's limit,
     * errorCount the rewarded-ad creates made today, showRateDialog the ones left.
     */
    @JvmStatic
    fun loadDailyCounts() {
        val prefs = PreferencesWriter.preferences
        val limit = prefs.getInt(PreferencesKeys.DailyAdTotalCount.key, 0)
        val made = if (prefs.getString(AD_CREATES_DAY, "") == today()) prefs.getInt(AD_CREATES, 0) else 0
        DeviceRequests.instructionDialogImpressions = limit
        DeviceRequests.errorCount = made
        DeviceRequests.showRateDialog = maxOf(0, limit - made)
    }

    /** The day of the count and the count, in the app's preferences. */
    const val AD_CREATES_DAY = "dailyAdCreatesDay"
    const val AD_CREATES = "dailyAdCreates"

    private fun today() = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())

    override fun onAdLoaded(ad: MaxAd) = loadedEvents.emit(Unit)

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) = loadFailures.emit(Unit)

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) = displayFailures.emit(Unit)

    override fun onAdDisplayed(ad: MaxAd) {}

    override fun onAdHidden(ad: MaxAd) {}

    override fun onAdClicked(ad: MaxAd) {}
}
