// Stand-in for Firebase's AbtRegistrar (not in this build), named by app.dispatch.ActionDispatcher.createComponent; the component can't be made here; only the members that file uses.
package com.google.firebase.abt.component;

import container.ComponentSource;

public final class AbtRegistrar {
    private AbtRegistrar() {
    }

    public static Object a(ComponentSource container) {
        throw new UnsupportedOperationException("Firebase A/B testing is not part of this build");
    }
}
