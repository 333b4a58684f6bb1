// Stand-in for Firestore's MutationBatch (made-up name; not in this build), named by app.dispatch3.DispatchWrapper's decodeBatch and encodeMutationBatch; only the members that file uses.
package mutation;

import java.util.List;

import timestamps.TimePoint;

public final class BatchRecord {
    public final int batchId;
    public final TimePoint localWriteTime;
    public final List baseMutations;
    public final List mutations;

    public BatchRecord(int batchId, TimePoint localWriteTime, List baseMutations, List mutations) {
        this.batchId = batchId;
        this.localWriteTime = localWriteTime;
        this.baseMutations = baseMutations;
        this.mutations = mutations;
    }
}
