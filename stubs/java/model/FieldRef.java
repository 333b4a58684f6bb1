// Stand-in for Firestore's FieldPath (not in this build), named by app.dispatch3.DispatchWrapper's decodeTarget and toOrderList; only the members that file uses.
package model;

import java.util.Arrays;
import java.util.List;

public final class FieldRef {
    public final List<String> segments;

    private FieldRef(List<String> segments) {
        this.segments = segments;
    }

    /** Splits a dotted field path into its segments. */
    public static FieldRef parse(String path) {
        return new FieldRef(Arrays.asList(path.split("\\.")));
    }
}
