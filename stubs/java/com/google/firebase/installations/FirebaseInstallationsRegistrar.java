// Stand-in for Firebase's FirebaseInstallationsRegistrar (not in this build), named by app.dispatch.ActionDispatcher.createComponent; the component can't be made here; only the members that file uses.
package com.google.firebase.installations;

import container.ComponentSource;

public final class FirebaseInstallationsRegistrar {
    private FirebaseInstallationsRegistrar() {
    }

    public static Object a(ComponentSource container) {
        throw new UnsupportedOperationException("Firebase installations is not part of this build");
    }
}
