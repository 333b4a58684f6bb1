/*
 * Exposes a shared flag and a suspending, continuation-based permission request.
 */
package app.permissions.api;

import kotlin.coroutines.Continuation;

public interface SharedPermissionHost {

    boolean isShared();

    void setShared(boolean shared);

    Object requestPermission(Continuation continuation);
}
