// Stand-in for the AppLovin ad SDK (not rebuilt here): one instance per process; initialising it reports success to the listener on the main thread.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Unlike AppLovin's SDK, initialising contacts no server: the configuration is built once from the
 * device's first locale country, and each non-null listener hears back on the main thread.
 */
public final class AppLovinSdk {
    private static AppLovinSdk instance;

    private final Context context;
    private String mediationProvider;
    private AppLovinSdkConfiguration configuration;

    private AppLovinSdk(Context context) {
        this.context = context;
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public void setMediationProvider(String mediationProvider) {
        this.mediationProvider = mediationProvider;
    }

    public String getMediationProvider() {
        return mediationProvider;
    }

    public synchronized boolean isInitialized() {
        return configuration != null;
    }

    public synchronized AppLovinSdkConfiguration getConfiguration() {
        return configuration;
    }

    public void initializeSdk(SdkInitializationListener listener) {
        AppLovinSdkConfiguration initialised;
        synchronized (this) {
            if (configuration == null) {
                configuration = new AppLovinSdkConfiguration(
                        context.getResources().getConfiguration().getLocales().get(0).getCountry());
            }
            initialised = configuration;
        }
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onSdkInitialized(initialised));
        }
    }

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}
