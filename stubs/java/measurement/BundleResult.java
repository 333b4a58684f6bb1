// Stand-in for Firebase measurement's parcelable bundle result (Firebase, not served) under the made-up name TaskCallable's kind 6 builds; inert.
package measurement;

import android.os.Bundle;

public final class BundleResult {
    public final Bundle bundle;

    public BundleResult(Bundle bundle) {
        this.bundle = bundle;
    }
}
