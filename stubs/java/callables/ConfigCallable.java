// Stand-in for Firebase Remote Config's settings step (Firebase internals, not rebuilt here; made-up name the code uses): stores the given fetch settings.
package callables;

import java.util.concurrent.Callable;

import config.RemoteConfigSource;

public final class ConfigCallable implements Callable<Void> {
    private final RemoteConfigSource remoteConfig;
    public final int kind;
    private final androidx.emoji2.text.z_2 settings;

    public ConfigCallable(RemoteConfigSource remoteConfig, int kind, androidx.emoji2.text.z_2 settings) {
        this.remoteConfig = remoteConfig;
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public Void call() {
        remoteConfig.setConfigSettings(settings);
        return null;
    }
}
