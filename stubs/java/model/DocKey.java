// Stand-in for Firestore's DocumentKey (not in this build), named by app.dispatch3.DispatchWrapper's encodeDocument and decodeMaybeDocument; only the members that file uses.
package model;

public final class DocKey {
    public final CreditCountCallback path;

    public DocKey(CreditCountCallback path) {
        this.path = path;
    }
}
