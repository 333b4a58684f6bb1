// Stand-in for Cloud Firestore's CollectionReference (Firebase, not rebuilt here).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;
import java.util.Map;

public final class CollectionReference {
    private static final String ID_CHARACTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    private final FirebaseFirestore firestore;
    private final String path;

    CollectionReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String getPath() {
        return path;
    }

    /** A new document with an automatically made 20-character id. */
    public DocumentReference document() {
        StringBuilder id = new StringBuilder(20);
        for (int i = 0; i < 20; i++) {
            id.append(ID_CHARACTERS.charAt(RANDOM.nextInt(ID_CHARACTERS.length())));
        }
        return document(id.toString());
    }

    public DocumentReference document(String documentPath) {
        if (documentPath == null || documentPath.isEmpty()) {
            throw new IllegalArgumentException("Provided document path must not be empty.");
        }
        // Joins any non-empty path unchecked, unlike Firestore, which rejects a path with an odd
        // number of segments.
        return new DocumentReference(firestore, path + "/" + documentPath);
    }

    public Task<DocumentReference> add(Map<String, Object> data) {
        DocumentReference reference = document();
        firestore.write(reference.getPath(), data);
        // Already complete here; Firestore's task waits for the server.
        return Tasks.forResult(reference);
    }
}
