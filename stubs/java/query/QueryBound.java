// Stand-in for Firestore's Bound (not in this build), named by app.dispatch3.DispatchWrapper's decodeTarget; only the members that file uses.
package query;

import java.util.List;

public final class QueryBound {
    public final List position;
    public final boolean inclusive;

    public QueryBound(List position, boolean inclusive) {
        this.position = position;
        this.inclusive = inclusive;
    }
}
