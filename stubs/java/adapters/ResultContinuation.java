// Stand-in for Firebase Remote Config's fetch-result step (Firebase internals, not rebuilt here; made-up name the code uses): a finished fetch becomes an empty result.
package adapters;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import fetch.FetchHandler;

public final class ResultContinuation implements SuccessContinuation<FetchHandler.FetchResponse, Void> {
    public final int kind;

    public ResultContinuation(int kind) {
        this.kind = kind;
    }

    @Override
    public Task<Void> then(FetchHandler.FetchResponse response) {
        return Tasks.forResult(null);
    }
}
