// Stand-in for Firestore's Query (not in this build), named by app.dispatch3.DispatchWrapper's encodeTarget and decodeTarget; only the members that file uses.
package query;

import java.util.List;

import model.CreditCountCallback;

public final class Query {
    public final CreditCountCallback path;
    public final String collectionGroup;
    public final List filters;
    public final List orderBys;
    public final long limit;
    public final QueryBound startAt;
    public final QueryBound endAt;

    public Query(CreditCountCallback path, String collectionGroup, List filters, List orderBys, long limit, QueryBound startAt, QueryBound endAt) {
        this.path = path;
        this.collectionGroup = collectionGroup;
        this.filters = filters;
        this.orderBys = orderBys;
        this.limit = limit;
        this.startAt = startAt;
        this.endAt = endAt;
    }

    /** A query for one document: a path of even length, no collection group and no filters. */
    public boolean isDocumentQuery() {
        return path.segments.size() % 2 == 0 && collectionGroup == null && filters.isEmpty();
    }
}
