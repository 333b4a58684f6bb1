// Stand-in for Firestore's stored WriteBatch message (not in this build), named by app.dispatch3.DispatchWrapper's decodeBatch and encodeMutationBatch; only the members that file uses.
package persisted;

import com.google.protobuf.a2_2;
import com.google.protobuf.d0_2;

import java.util.ArrayList;
import java.util.List;

import protos.WriteMessage;

public final class StoredWriteBatch {
    public int batchId;
    public a2_2 localWriteTime;
    public final List<WriteMessage> baseWrites = new ArrayList<>();
    public final List<WriteMessage> writes = new ArrayList<>();

    public static d0_2 newBuilder() {
        return new d0_2(new StoredWriteBatch());
    }

    public static void setBatchId(StoredWriteBatch batch, int batchId) {
        batch.batchId = batchId;
    }

    public static void setLocalWriteTime(StoredWriteBatch batch, a2_2 localWriteTime) {
        batch.localWriteTime = localWriteTime;
    }

    public static void addBaseWrites(StoredWriteBatch batch, WriteMessage write) {
        batch.baseWrites.add(write);
    }

    public static void addWrites(StoredWriteBatch batch, WriteMessage write) {
        batch.writes.add(write);
    }

    public int getBatchId() {
        return batchId;
    }

    /**
     * Returns null until set, whereas the protobuf getter returns the field's default instance.
     */
    public a2_2 getLocalWriteTime() {
        return localWriteTime;
    }

    public int getBaseWritesCount() {
        return baseWrites.size();
    }

    public WriteMessage getBaseWrites(int index) {
        return baseWrites.get(index);
    }

    public int getWritesCount() {
        return writes.size();
    }

    public WriteMessage getWrites(int index) {
        return writes.get(index);
    }
}
