// Stand-in for Firestore's StructuredQuery.Order message (not in this build), named by app.dispatch3.DispatchWrapper's decodeTarget; only the members that file uses.
package protos;

public final class OrderMessage {
    public FieldReference field;
    public Direction direction;

    public FieldReference getField() {
        return field;
    }

    public Direction getDirection() {
        return direction;
    }

    public static final class FieldReference {
        public String fieldPath;

        public String getFieldPath() {
            return fieldPath;
        }
    }

    public enum Direction {
        DIRECTION_UNSPECIFIED, ASCENDING, DESCENDING
    }
}
