// Stand-in for Firestore's Index.IndexField message (not in this build), named by app.dispatch3.DispatchWrapper's toOrderList; only the members that file uses.
package index;

public final class IndexFieldProto {
    public String fieldPath;
    /** 1 order, 2 array config. */
    public int modeCase;
    public IndexOrder order;

    public String getFieldPath() {
        return fieldPath;
    }

    public int getModeCase() {
        return modeCase;
    }

    public IndexOrder getOrder() {
        return order;
    }
}
