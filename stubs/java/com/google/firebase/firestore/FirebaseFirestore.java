// Stand-in for Cloud Firestore (Firebase, not rebuilt here): documents are kept in memory for the life of the process, so what the app writes it can read back.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseFirestore {
    private static FirebaseFirestore instance;

    /** Every document written so far, by path ("collection/document"). */
    private final Map<String, Map<String, Object>> documents = new LinkedHashMap<>();

    private FirebaseFirestore() {
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    synchronized Map<String, Object> read(String path) {
        Map<String, Object> data = documents.get(path);
        return data == null ? null : copy(data);
    }

    synchronized void write(String path, Map<String, Object> data) {
        documents.put(path, copy(data));
    }

    /** The paths of the documents in one collection, in the order they were first written. */
    public synchronized List<String> documentPaths(String collectionPath) {
        List<String> paths = new ArrayList<>();
        for (String path : documents.keySet()) {
            if (path.startsWith(collectionPath + "/") && path.indexOf('/', collectionPath.length() + 1) < 0) {
                paths.add(path);
            }
        }
        return paths;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> copy(Map<String, ?> data) {
        Map<String, Object> copy = new LinkedHashMap<>();
        for (Map.Entry<String, ?> entry : data.entrySet()) {
            copy.put(entry.getKey(), copyValue(entry.getValue()));
        }
        return copy;
    }

    @SuppressWarnings("unchecked")
    static Object copyValue(Object value) {
        if (value instanceof Map) {
            return copy((Map<String, ?>) value);
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<Object>) value) {
                list.add(copyValue(item));
            }
            return list;
        }
        return value;
    }
}
