// Stand-in for Cloud Firestore's DocumentSnapshot (Firebase, not rebuilt here): the fields a document held when it was read.
package com.google.firebase.firestore;

import java.util.Map;

import firestore.FieldPath;

public class DocumentSnapshot extends firestore.FirestoreData {
    private final DocumentReference reference;
    private final Map<String, Object> fields;

    DocumentSnapshot(FirebaseFirestore firestore, DocumentReference reference, Map<String, Object> fields) {
        super(firestore, fields == null ? null : new documents.SnapshotImpl(fields));
        this.reference = reference;
        this.fields = fields;
    }

    public boolean exists() {
        return fields != null;
    }

    public String getId() {
        return reference.getId();
    }

    public DocumentReference getReference() {
        return reference;
    }

    public Map<String, Object> getData() {
        return fields == null ? null : FirebaseFirestore.copy(fields);
    }

    /** The value of a field, by name or dotted path; null when absent. */
    public Object get(String field) {
        if (snapshot == null) {
            return null;
        }
        Object value = snapshot.data.get(FieldPath.fromSegments(field.split("\\.")).internalPath);
        return FirebaseFirestore.copyValue(value);
    }

    /** How server timestamps not yet known read back. */
    public enum ServerTimestampBehavior {
        NONE, ESTIMATE, PREVIOUS;

        public static final ServerTimestampBehavior DEFAULT = NONE;
    }
}
