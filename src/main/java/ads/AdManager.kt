package ads

import android.app.Activity
import app.reactive.EventRelay
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd

/**
 * The ad the older prompt screen shows: its load, show, dismiss and failure events on relays.
 * show plays a loaded ad, or starts loading one when none is ready.
 */
object AdManager : MaxRewardedAdListener {
    const val AD_UNIT_ID = "generate_rewarded"

    @JvmField
    val onLoaded = EventRelay<Unit>()

    @JvmField
    val onShown = EventRelay<Unit>()

    @JvmField
    val onDismissed = EventRelay<Unit>()

    @JvmField
    val onFailed = EventRelay<Unit>()

    @JvmStatic
    fun show(activity: Activity) {
        val ad = MaxRewardedAd.getInstance(AD_UNIT_ID, activity)
        ad.setListener(this)
        if (ad.isReady) ad.showAd() else ad.loadAd()
    }

    override fun onAdLoaded(ad: MaxAd) = onLoaded.emit(Unit)

    override fun onAdDisplayed(ad: MaxAd) = onShown.emit(Unit)

    override fun onAdHidden(ad: MaxAd) = onDismissed.emit(Unit)

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) = onFailed.emit(Unit)

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) = onFailed.emit(Unit)

    override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {}

    override fun onAdClicked(ad: MaxAd) {}
}
