// Stand-in for Firestore's StructuredQuery message (not in this build), named by app.dispatch3.DispatchWrapper's decodeTarget; only the members that file uses.
package protos;

import java.util.ArrayList;
import java.util.List;

public final class StructuredQueryMessage {
    public final List<CollectionSelectorMessage> from = new ArrayList<>();
    public Object where;
    public final List<OrderMessage> orderBy = new ArrayList<>();
    public Limit limit;
    public Cursor startAt;
    public Cursor endAt;

    public int getFromCount() {
        return from.size();
    }

    /**
     * Takes no index and always gives the first selector, unlike protobuf's getFrom(index);
     * getWhere likewise gives null when unset rather than a default instance.
     */
    public CollectionSelectorMessage getFrom() {
        return from.get(0);
    }

    public boolean hasWhere() {
        return where != null;
    }

    public Object getWhere() {
        return where;
    }

    public int getOrderByCount() {
        return orderBy.size();
    }

    public OrderMessage getOrderBy(int index) {
        return orderBy.get(index);
    }

    public boolean hasLimit() {
        return limit != null;
    }

    public Limit getLimit() {
        return limit;
    }

    public boolean hasStartAt() {
        return startAt != null;
    }

    public Cursor getStartAt() {
        return startAt;
    }

    public boolean hasEndAt() {
        return endAt != null;
    }

    public Cursor getEndAt() {
        return endAt;
    }

    public static final class Limit {
        public int value;

        /** The limit's value. */
        public int x() {
            return value;
        }
    }

    public static final class Cursor {
        public final List values = new ArrayList();
        public boolean before;

        public List getValuesList() {
            return values;
        }

        public boolean getBefore() {
            return before;
        }
    }
}
