// Stand-in for Firestore's MutableDocument (not in this build), named by app.dispatch3.DispatchWrapper's encodeDocument and decodeMaybeDocument; only the members that file uses.
package model;

public final class MutableDoc implements DocumentView {
    /** 1 invalid, 2 found document, 3 no document, 4 unknown document. */
    public int documentType = 1;
    /** 1 local mutations, 2 committed mutations, 3 synced. */
    public int documentState = 3;
    public final DocKey key;
    public AppDialog version;
    public ObjectData value = new ObjectData();

    public MutableDoc(DocKey key) {
        this.key = key;
    }

    public static MutableDoc newNoDocument(DocKey key, AppDialog readTime) {
        MutableDoc document = new MutableDoc(key);
        document.version = readTime;
        document.documentType = 3;
        document.value = new ObjectData();
        document.documentState = 3;
        return document;
    }

    public void convertToFoundDocument(AppDialog version, ObjectData value) {
        this.version = version;
        this.documentType = 2;
        this.value = value;
        this.documentState = 3;
    }

    public boolean isFoundDocument() {
        return documentType == 2;
    }
}
