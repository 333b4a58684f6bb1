// Stand-in for Firebase's FirebaseSessionsRegistrar (not in this build), named by app.dispatch.ActionDispatcher.createComponent; the component can't be made here; only the members that file uses.
package com.google.firebase.sessions;

import container.ComponentSource;

public final class FirebaseSessionsRegistrar {
    private FirebaseSessionsRegistrar() {
    }

    public static Object a(ComponentSource container) {
        throw new UnsupportedOperationException("Firebase sessions is not part of this build");
    }

    public static Object b(ComponentSource container) {
        throw new UnsupportedOperationException("Firebase sessions is not part of this build");
    }
}
