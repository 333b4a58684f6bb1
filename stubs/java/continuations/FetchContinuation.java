// Stand-in for Firebase Remote Config's fetch step (Firebase internals, not rebuilt here; made-up name the code uses): fetches unless the cached values are young enough.
package continuations;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.Map;

import config.ConfigContainer;
import fetch.FetchHandler;

public final class FetchContinuation implements Continuation<ConfigContainer, Task<FetchHandler.FetchResponse>> {
    private final FetchHandler fetchHandler;
    private final long minimumFetchIntervalSeconds;
    private final Map<String, String> headers;

    public FetchContinuation(FetchHandler fetchHandler, long minimumFetchIntervalSeconds, Map<String, String> headers) {
        this.fetchHandler = fetchHandler;
        this.minimumFetchIntervalSeconds = minimumFetchIntervalSeconds;
        this.headers = headers;
    }

    @Override
    public Task<FetchHandler.FetchResponse> then(Task<ConfigContainer> cachedTask) {
        ConfigContainer cached = cachedTask.isSuccessful() ? cachedTask.getResult() : null;
        return fetchHandler.fetchIfCacheExpired(cached, minimumFetchIntervalSeconds, headers);
    }
}
