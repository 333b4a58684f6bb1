// Stand-in for Firestore's query builder at a path (not in this build), named by app.dispatch3.DispatchWrapper's decodeTarget; only the members that file uses.
package query;

import java.util.Collections;

import model.CreditCountCallback;

public final class QueryTemplate {
    private final CreditCountCallback path;

    private QueryTemplate(CreditCountCallback path) {
        this.path = path;
    }

    public static QueryTemplate atPath(CreditCountCallback path) {
        return new QueryTemplate(path);
    }

    /** A query over the path with no filters, order, limit or bounds. */
    public Query toQuery() {
        return new Query(path, null, Collections.emptyList(), Collections.emptyList(), -1L, null, null);
    }
}
