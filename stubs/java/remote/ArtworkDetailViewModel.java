// Stand-in for Firestore's RemoteSerializer (made-up name; not in this build), named by app.dispatch3.DispatchWrapper's Firestore branches; only the members that file uses.
package remote;

import android.text.TextUtils;

import com.google.protobuf.a2_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import model.AppDialog;
import model.CreditCountCallback;
import model.DocKey;
import mutation.MutationBatch;
import protos.QueryTargetMessage;
import protos.StructuredQueryMessage;
import protos.WriteMessage;
import query.Query;
import query.QueryFilter;
import timestamps.TimePoint;

public final class ArtworkDetailViewModel {
    /** The database's "projects/{project}/databases/{database}" path. */
    public final CreditCountCallback databaseId;

    public ArtworkDetailViewModel(CreditCountCallback databaseId) {
        this.databaseId = databaseId;
    }

    public static a2_2 encodeTimestamp(TimePoint timestamp) {
        return new a2_2(timestamp.seconds, timestamp.nanoseconds);
    }

    public static AppDialog decodeVersion(a2_2 proto) {
        return new AppDialog(new TimePoint(proto.y(), proto.z()));
    }

    /** The full name: the database path, "documents", then the local path. */
    public static String encodeResourceName(CreditCountCallback databaseId, CreditCountCallback path) {
        List<String> segments = new ArrayList<>(databaseId.segments);
        segments.add("documents");
        segments.addAll(path.segments);
        return TextUtils.join("/", segments);
    }

    public static CreditCountCallback decodeResourceName(String name) {
        return new CreditCountCallback(Arrays.asList(name.split("/")));
    }

    /** The path after the database path and "documents" (the first five segments). */
    public static CreditCountCallback localPathOf(CreditCountCallback resourceName) {
        return new CreditCountCallback(resourceName.segments.subList(5, resourceName.segments.size()));
    }

    public DocKey decodeKey(String name) {
        return new DocKey(localPathOf(decodeResourceName(name)));
    }

    public MutationBatch decodeMutation(WriteMessage write) {
        return new MutationBatch(write);
    }

    public WriteMessage encodeMutation(MutationBatch mutation) {
        return mutation.write;
    }

    /** A query target under the query's parent path; its structured query is not encoded here (no Firestore in this build). */
    public QueryTargetMessage encodeQueryTarget(Query query) {
        QueryTargetMessage target = new QueryTargetMessage();
        target.parent = encodeResourceName(databaseId, query.path);
        target.structuredQuery = new StructuredQueryMessage();
        return target;
    }

    /** Filters are not decoded here (no Firestore in this build). */
    public static QueryFilter decodeFilter(Object filter) {
        throw new UnsupportedOperationException("Firestore filters are not in this build");
    }
}
