// Stand-in for Cloud Firestore's value converter (Firebase internals, under the made-up name the code uses): turns a stored value into the plain Java value the app reads.
package converters;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

public final class ServiceHolder {
    public final FirebaseFirestore firestore;
    public final int kind;
    public final DocumentSnapshot.ServerTimestampBehavior behavior;

    public ServiceHolder(FirebaseFirestore firestore, int kind, DocumentSnapshot.ServerTimestampBehavior behavior) {
        this.firestore = firestore;
        this.kind = kind;
        this.behavior = behavior;
    }

    /**
     * The firestore and server-timestamp behaviour go unused: maps and lists are rebuilt, and
     * every other value returns unchanged, with no Firestore-specific conversion.
     */
    public Object convertValue(Object value) {
        return copy(value);
    }

    @SuppressWarnings("unchecked")
    private static Object copy(Object value) {
        if (value instanceof java.util.Map) {
            java.util.Map<String, Object> copy = new java.util.LinkedHashMap<>();
            for (java.util.Map.Entry<String, Object> entry : ((java.util.Map<String, Object>) value).entrySet()) {
                copy.put(entry.getKey(), copy(entry.getValue()));
            }
            return copy;
        }
        if (value instanceof java.util.List) {
            java.util.List<Object> copy = new java.util.ArrayList<>();
            for (Object item : (java.util.List<Object>) value) {
                copy.add(copy(item));
            }
            return copy;
        }
        return value;
    }
}
