// Stand-in for Firestore's OrderBy (made-up name; not in this build), named by app.dispatch3.DispatchWrapper's decodeTarget; only the members that file uses.
package query;

import model.FieldRef;

public final class TransactionListener {
    /** 1 ascending, 2 descending. */
    public final int direction;
    public final FieldRef field;

    public TransactionListener(int direction, FieldRef field) {
        this.direction = direction;
        this.field = field;
    }
}
