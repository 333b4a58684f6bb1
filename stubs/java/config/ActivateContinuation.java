// Stand-in for Firebase Remote Config's fetch-then-activate step (Firebase internals, not rebuilt here; made-up name the code uses).
package config;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public final class ActivateContinuation implements SuccessContinuation<Void, Boolean> {
    private final RemoteConfigSource remoteConfig;

    public ActivateContinuation(RemoteConfigSource remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public Task<Boolean> then(Void unused) {
        return remoteConfig.activate();
    }
}
