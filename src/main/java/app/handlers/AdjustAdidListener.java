/*
 * Called by the Adjust SDK once the device's ADID has been read; it passes that ID to the shared
 * RevenueCat Purchases instance as its Adjust ID.
 */
package app.handlers;

import com.adjust.sdk.OnAdidReadListener;
import com.brabebex.ai.art.generator.App;
import com.revenuecat.purchases.Purchases;

import okhttp3.OkHttpClient;

public final class AdjustAdidListener implements OnAdidReadListener {

    @Override
    public final void onAdidRead(String adid) {
        OkHttpClient appConfig = App.okHttpClient;
        Purchases.Companion.getSharedInstance().setAdjustID(adid);

    }
}
