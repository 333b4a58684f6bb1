// Stand-in for Firebase's FirestoreRegistrar (not in this build), named by app.dispatch.ActionDispatcher.createComponent; the component can't be made here; only the members that file uses.
package com.google.firebase.firestore;

import container.ComponentSource;

public final class FirestoreRegistrar {
    private FirestoreRegistrar() {
    }

    public static Object a(ComponentSource container) {
        throw new UnsupportedOperationException("Firebase Firestore's component is not part of this build");
    }
}
