// Stand-in for the AppLovin MAX rewarded ad (not rebuilt here): loading succeeds on the main thread; showing
// a loaded ad reports it displayed, rewards the user and hides it; showing one that is not loaded fails.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Unlike AppLovin MAX, which fetches and shows real ads, a load here always succeeds on a later
 * main-loop turn, and showing a ready ad draws nothing: it reports the ad displayed at once, then
 * on a later turn grants the default reward and reports it hidden. The activity argument is
 * ignored.
 */
public final class MaxRewardedAd {
    private static final Map<String, MaxRewardedAd> INSTANCES = new HashMap<>();

    private final String adUnitId;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private MaxRewardedAdListener listener;
    private boolean ready;
    private boolean loading;

    private MaxRewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** One ad object per ad unit, as the SDK hands out. */
    public static synchronized MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        MaxRewardedAd ad = INSTANCES.get(adUnitId);
        if (ad == null) {
            ad = new MaxRewardedAd(adUnitId);
            INSTANCES.put(adUnitId, ad);
        }
        return ad;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return ready;
    }

    public void loadAd() {
        if (ready || loading) {
            return;
        }
        loading = true;
        mainHandler.post(() -> {
            loading = false;
            ready = true;
            if (listener != null) {
                listener.onAdLoaded(ad());
            }
        });
    }

    public void showAd() {
        showAd((String) null);
    }

    public void showAd(String placement) {
        MaxAd ad = ad();
        if (!ready) {
            if (listener != null) {
                listener.onAdDisplayFailed(ad, error(-23, "The ad is not ready to be shown"));
            }
            return;
        }
        ready = false;
        if (listener != null) {
            listener.onAdDisplayed(ad);
        }
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onUserRewarded(ad, reward());
                listener.onAdHidden(ad);
            }
        });
    }

    public void destroy() {
        ready = false;
        listener = null;
        synchronized (MaxRewardedAd.class) {
            INSTANCES.remove(adUnitId);
        }
    }

    private MaxAd ad() {
        return new MaxAd() {
            @Override
            public String getAdUnitId() {
                return adUnitId;
            }

            @Override
            public String getNetworkName() {
                return "AppLovin";
            }
        };
    }

    private static MaxError error(int code, String message) {
        return new MaxError() {
            @Override
            public int getCode() {
                return code;
            }

            @Override
            public String getMessage() {
                return message;
            }
        };
    }

    private static MaxReward reward() {
        return new MaxReward() {
            @Override
            public String getLabel() {
                return DEFAULT_LABEL;
            }

            @Override
            public int getAmount() {
                return DEFAULT_AMOUNT;
            }
        };
    }
}
