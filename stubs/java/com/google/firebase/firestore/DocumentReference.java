// Stand-in for Cloud Firestore's DocumentReference (Firebase, not rebuilt here).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

public final class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String getPath() {
        return path;
    }

    public FirebaseFirestore getFirestore() {
        return firestore;
    }

    /** Replaces the document with the given fields. */
    @SuppressWarnings("unchecked")
    public Task<Void> set(Object data) {
        // Firestore also maps plain objects to fields; this stub rejects anything but a Map.
        if (!(data instanceof Map)) {
            throw new IllegalArgumentException("Only maps of fields are stored by this stand-in");
        }
        firestore.write(path, (Map<String, Object>) data);
        return Tasks.forResult(null);
    }

    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(new DocumentSnapshot(firestore, this, firestore.read(path)));
    }
}
