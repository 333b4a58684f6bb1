// Stand-in for the state behind Cloud Firestore's DocumentSnapshot (Firebase internals, under the made-up name the code reads): its database and the document read, null when there was none.
package firestore;

import com.google.firebase.firestore.FirebaseFirestore;

public class FirestoreData {
    public final FirebaseFirestore firestore;
    public final documents.SnapshotImpl snapshot;

    protected FirestoreData(FirebaseFirestore firestore, documents.SnapshotImpl snapshot) {
        this.firestore = firestore;
        this.snapshot = snapshot;
    }
}
