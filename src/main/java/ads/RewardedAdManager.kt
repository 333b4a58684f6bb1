package ads

import android.app.Activity
import app.reactive.EventRelay
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd

/**
 * The rewarded ad behind "create with ad": loads the one MAX rewarded ad and reports its events on
 * the relays the prompt screen listens to (reward, display failure, loaded, load failure).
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

    override fun onUserRewarded(ad: MaxAd, reward: MaxReward) = rewardEvents.emit(Unit)

    override fun onAdLoaded(ad: MaxAd) = loadedEvents.emit(Unit)

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) = loadFailures.emit(Unit)

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) = displayFailures.emit(Unit)

    override fun onAdDisplayed(ad: MaxAd) {}

    override fun onAdHidden(ad: MaxAd) {}

    override fun onAdClicked(ad: MaxAd) {}
}
