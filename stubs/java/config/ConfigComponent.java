// Stand-in for Firebase Remote Config's component (Firebase, not rebuilt here; made-up name the code uses): holds the app's default Remote Config.
package config;

import android.content.Context;

public final class ConfigComponent {
    private final Context context;
    private RemoteConfigSource defaultConfig;

    public ConfigComponent(Context context) {
        this.context = context;
    }

    public synchronized RemoteConfigSource getDefault() {
        if (defaultConfig == null) {
            defaultConfig = new RemoteConfigSource(context);
        }
        return defaultConfig;
    }
}
