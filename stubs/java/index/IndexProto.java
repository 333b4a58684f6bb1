// Stand-in for Firestore's Index message (not in this build), named by app.dispatch3.DispatchWrapper's toOrderList; only the members that file uses.
package index;

import java.util.ArrayList;
import java.util.List;

public final class IndexProto {
    public final List<IndexFieldProto> fields = new ArrayList<>();

    public List<IndexFieldProto> getFields() {
        return fields;
    }
}
