// Stand-in for Firestore's stored Target message (not in this build), named by app.dispatch3.DispatchWrapper's encodeTarget and decodeTarget; only the members that file uses.
package persisted;

import com.google.protobuf.a2_2;
import com.google.protobuf.d0_2;
import com.google.protobuf.l_2;

import protos.DocumentsTargetMessage;
import protos.QueryTargetMessage;

public final class StoredTarget {
    public int targetId;
    public long lastListenSequenceNumber;
    public a2_2 lastLimboFreeSnapshotVersion;
    public a2_2 snapshotVersion;
    public l_2 resumeToken;
    public DocumentsTargetMessage documents;
    public QueryTargetMessage query;

    public static d0_2 newBuilder() {
        return new d0_2(new StoredTarget());
    }

    public static void setTargetId(StoredTarget target, int targetId) {
        target.targetId = targetId;
    }

    public static void setLastListenSequenceNumber(StoredTarget target, long sequenceNumber) {
        target.lastListenSequenceNumber = sequenceNumber;
    }

    public static void setLastLimboFreeSnapshotVersion(StoredTarget target, a2_2 version) {
        target.lastLimboFreeSnapshotVersion = version;
    }

    public static void setSnapshotVersion(StoredTarget target, a2_2 version) {
        target.snapshotVersion = version;
    }

    public static void setResumeToken(StoredTarget target, l_2 resumeToken) {
        target.resumeToken = resumeToken;
    }

    /** Setting one target type clears the other. */
    public static void setDocuments(StoredTarget target, DocumentsTargetMessage documents) {
        target.documents = documents;
        target.query = null;
    }

    public static void setQuery(StoredTarget target, QueryTargetMessage query) {
        target.query = query;
        target.documents = null;
    }

    public int getTargetId() {
        return targetId;
    }

    public long getLastListenSequenceNumber() {
        return lastListenSequenceNumber;
    }

    public a2_2 getLastLimboFreeSnapshotVersion() {
        return lastLimboFreeSnapshotVersion;
    }

    public a2_2 getSnapshotVersion() {
        return snapshotVersion;
    }

    /**
     * Unset getters here return null, whereas protobuf-generated getters return the field's
     * default instance, such as an empty ByteString for the resume token.
     */
    public l_2 getResumeToken() {
        return resumeToken;
    }

    public DocumentsTargetMessage getDocuments() {
        return documents;
    }

    public QueryTargetMessage getQuery() {
        return query;
    }

    public TargetTypeCase getTargetTypeCase() {
        if (query != null) {
            return TargetTypeCase.QUERY;
        }
        return documents != null ? TargetTypeCase.DOCUMENTS : TargetTypeCase.TARGETTYPE_NOT_SET;
    }

    public enum TargetTypeCase {
        QUERY, DOCUMENTS, TARGETTYPE_NOT_SET
    }
}
