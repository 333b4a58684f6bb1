// Stand-in for Firestore's FieldIndex.Segment (not in this build), named by app.dispatch3.DispatchWrapper's toOrderList; only the members that file uses.
package model;

public final class IndexSegment {
    public final FieldRef field;
    public final int kind;

    public IndexSegment(FieldRef field, int kind) {
        this.field = field;
        this.kind = kind;
    }
}
