package monetization

import ads.RewardedAdManager
import androidx.fragment.app.FragmentActivity
import app.reactive.EventRelay
import artwork.detail.NetworkUtils
import com.brabebex.ai.art.generator.utils.enums.IAPEvent
import io.reactivex.rxjava3.core.Observable

/**
 * What billing and ads tell the keyword screen: subscription and purchase changes, and the
 * rewarded ad's reward and failures; [showOffer] opens the paywall.
 */
object MonetizationEvents {
    @JvmField
    val subscriptionUpdates = EventRelay<Any>()

    @JvmField
    val purchaseUpdates = EventRelay<Any>()

    @JvmStatic
    val adRewards: Observable<Unit> get() = RewardedAdManager.rewardEvents

    @JvmStatic
    val adFailures: Observable<Unit> get() = Observable.merge(RewardedAdManager.loadFailures, RewardedAdManager.displayFailures)

    @JvmStatic
    fun showOffer(activity: FragmentActivity) =
        NetworkUtils.createEventFragment(IAPEvent.Create, null, null).showFragment(activity.supportFragmentManager, "LitePro")
}
