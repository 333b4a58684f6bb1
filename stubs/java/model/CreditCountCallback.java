// Stand-in for Firestore's ResourcePath (made-up name; not in this build), named by app.dispatch3.DispatchWrapper's decodeTarget; only the members that file uses.
package model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CreditCountCallback {
    public static final CreditCountCallback EMPTY = new CreditCountCallback(Collections.<String>emptyList());

    public final List<String> segments;

    public CreditCountCallback(List<String> segments) {
        this.segments = segments;
    }

    /** A new path with the segment added at the end. */
    public CreditCountCallback append(String segment) {
        List<String> appended = new ArrayList<>(segments);
        appended.add(segment);
        return new CreditCountCallback(appended);
    }
}
