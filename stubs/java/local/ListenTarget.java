// Stand-in for Firestore's TargetData (made-up name; not in this build), named by app.dispatch3.DispatchWrapper's encodeTarget and decodeTarget; only the members that file uses.
package local;

import com.google.protobuf.l_2;

import model.AppDialog;
import query.Query;

public final class ListenTarget {
    public final Query query;
    public final int targetId;
    public final long sequenceNumber;
    public final QueryPurpose purpose;
    public final AppDialog snapshotVersion;
    public final AppDialog limboFreeVersion;
    public final l_2 resumeToken;
    public final Integer expectedCount;

    public ListenTarget(Query query, int targetId, long sequenceNumber, QueryPurpose purpose, AppDialog snapshotVersion, AppDialog limboFreeVersion, l_2 resumeToken, Integer expectedCount) {
        this.query = query;
        this.targetId = targetId;
        this.sequenceNumber = sequenceNumber;
        this.purpose = purpose;
        this.snapshotVersion = snapshotVersion;
        this.limboFreeVersion = limboFreeVersion;
        this.resumeToken = resumeToken;
        this.expectedCount = expectedCount;
    }
}
