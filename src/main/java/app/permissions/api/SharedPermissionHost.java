package app.permissions.api;

import app.coroutines.Continuation;

public interface SharedPermissionHost {

    boolean isShared();

    void setShared(boolean shared);

    /**
     * Takes a Continuation and returns Object, which follows the Kotlin suspend calling
     * convention.
     */
    Object requestPermission(Continuation continuation);
}
