// Stand-in for Firestore's Mutation (made-up name; not in this build), named by app.dispatch3.DispatchWrapper's decodeBatch and encodeMutationBatch; only the members that file uses.
package mutation;

import protos.WriteMessage;

public final class MutationBatch {
    /** The write this mutation was decoded from and encodes back to. */
    public final WriteMessage write;

    public MutationBatch(WriteMessage write) {
        this.write = write;
    }
}
