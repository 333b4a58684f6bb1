// Stand-in for Firestore's Index.IndexField.Order (not in this build), named by app.dispatch3.DispatchWrapper's toOrderList; only the members that file uses.
package index;

public enum IndexOrder {
    ORDER_UNSPECIFIED, ASCENDING, DESCENDING
}
