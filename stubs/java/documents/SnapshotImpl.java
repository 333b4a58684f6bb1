// Stand-in for Cloud Firestore's stored document (Firebase internals, under the made-up name the code reads): its fields, read by field path.
package documents;

import java.util.List;
import java.util.Map;

public final class SnapshotImpl {
    public final Fields data;

    public SnapshotImpl(Map<String, Object> fields) {
        this.data = new Fields(fields);
    }

    public static final class Fields {
        private final Map<String, Object> fields;

        Fields(Map<String, Object> fields) {
            this.fields = fields;
        }

        /** The value at a field path, null when any segment is missing. */
        @SuppressWarnings("unchecked")
        public Object get(List<String> path) {
            Object value = fields;
            for (String segment : path) {
                if (!(value instanceof Map)) {
                    return null;
                }
                value = ((Map<String, Object>) value).get(segment);
            }
            return value;
        }
    }
}
