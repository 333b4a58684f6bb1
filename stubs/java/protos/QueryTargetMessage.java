// Stand-in for Firestore's QueryTarget message (not in this build), named by app.dispatch3.DispatchWrapper's decodeTarget; only the members that file uses.
package protos;

public final class QueryTargetMessage {
    public String parent;
    public StructuredQueryMessage structuredQuery;

    public String getParent() {
        return parent;
    }

    public StructuredQueryMessage getStructuredQuery() {
        return structuredQuery;
    }
}
