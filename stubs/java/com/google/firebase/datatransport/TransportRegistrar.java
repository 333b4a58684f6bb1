// Stand-in for Firebase's TransportRegistrar (not in this build), named by app.dispatch.ActionDispatcher.createComponent; the component can't be made here; only the members that file uses.
package com.google.firebase.datatransport;

import container.ComponentSource;

public final class TransportRegistrar {
    private TransportRegistrar() {
    }

    public static Object a(ComponentSource container) {
        throw new UnsupportedOperationException("Firebase data transport is not part of this build");
    }

    public static Object b(ComponentSource container) {
        throw new UnsupportedOperationException("Firebase data transport is not part of this build");
    }

    public static Object c(ComponentSource container) {
        throw new UnsupportedOperationException("Firebase data transport is not part of this build");
    }
}
