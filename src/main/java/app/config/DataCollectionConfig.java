/*
 * Decides the default data-collection flag once, at construction. A stored preference for the
 * given session id wins. Failing that, a matching boolean in the app's manifest meta-data is used.
 * Otherwise the flag is true.
 */
package app.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import compat.CompatHolder;
import compat.StorageContexts;

public final class DataCollectionConfig {
    public final boolean dataCollectionEnabled;

    public DataCollectionConfig(Context context, String sessionId) {
        Object obj = CompatHolder.VALUE;
        Context storageContext = StorageContexts.resolve(context);
        // The preference file name ends with sessionId, so each session id reads its own stored
        // setting.
        SharedPreferences sharedPreferences = storageContext.getSharedPreferences("com.google.firebase.common.prefs:"+sessionId, 0);
        boolean config = sharedPreferences.contains("firebase_data_collection_default_enabled");
        //Default to enabled if not set
        boolean defaultDataCollectionEnabled = true;
        if (config) {
            defaultDataCollectionEnabled = sharedPreferences.getBoolean("firebase_data_collection_default_enabled", true);
        } else {
            // A NameNotFoundException for the package leaves the default at true.
            try {
                PackageManager packageManager = storageContext.getPackageManager();
                if (packageManager != null) {
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(storageContext.getPackageName(), PackageManager.GET_META_DATA);
                    if (applicationInfo != null) {
                        BaseBundle bundle = applicationInfo.metaData;
                        if (bundle != null && bundle.containsKey("firebase_data_collection_default_enabled")) {
                            // The key is checked first because getBoolean returns false for a
                            // missing key, which would override the true default.
                            defaultDataCollectionEnabled = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException ignored) {}
        }
        this.dataCollectionEnabled = defaultDataCollectionEnabled;
    }
}
