// Stand-in for Cloud Firestore's FieldPath (Firebase internals, under the made-up name the code uses): a field's name split into its segments.
package firestore;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

public final class FieldPath {
    /** Characters a plain field name may not hold. */
    public static final Pattern FIELD_PATTERN = Pattern.compile("[~*/\\[\\]]");

    public final List<String> internalPath;

    private FieldPath(List<String> segments) {
        this.internalPath = segments;
    }

    public static FieldPath fromSegments(String[] segments) {
        if (segments.length == 0) {
            throw new IllegalArgumentException("Invalid field path. Provided path must not be empty.");
        }
        for (String segment : segments) {
            if (segment == null || segment.isEmpty()) {
                throw new IllegalArgumentException("Invalid field name. Provided field must not be null or empty.");
            }
        }
        return new FieldPath(Collections.unmodifiableList(Arrays.asList(segments.clone())));
    }
}
