/*
 * One class serves three SDK callback interfaces: attribution changes, ad SDK start-up and HTTP
 * log lines. Each callback writes a single debug log line under its own tag.
 */
package callbacks;

import android.util.Log;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.OnAttributionChangedListener;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * The app's SDK listeners, one per kind: 19 the attribution listener, 20 the ad SDK's
 * initialisation listener, 21 the HTTP logger.
 */
public final class AppCallback implements OnAttributionChangedListener, AppLovinSdk.SdkInitializationListener,
        HttpLoggingInterceptor.Logger {
    public final int kind;

    public AppCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onAttributionChanged(AdjustAttribution attribution) {
        // The attribution object is appended through its string form.
        Log.d("Adjust", "Attribution changed: " + attribution);
    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        Log.d("AppLovin", "SDK initialised");
    }

    @Override
    public void log(String message) {
        // Each HTTP log line is passed through unchanged.
        Log.d("OkHttp", message);
    }
}
