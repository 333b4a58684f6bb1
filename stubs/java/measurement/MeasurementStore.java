// Stand-in for Firebase measurement's local store (Firebase, not served) under the made-up name TaskCallable's kind 5 queries; inert: it holds nothing.
package measurement;

import java.util.Collections;
import java.util.List;

public final class MeasurementStore {
    /** The stored entries for appId; there are none. */
    public List query(String appId) {
        return Collections.emptyList();
    }
}
