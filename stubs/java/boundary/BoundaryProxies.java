// Stand-in for androidx.webkit's BoundaryInterfaceReflectionUtil (made-up name), named by app.dispatch3.DispatchWrapper's onPostMessage (web message listener); only the members that file uses.
package boundary;

import java.lang.reflect.InvocationHandler;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

public final class BoundaryProxies {
    private BoundaryProxies() {
    }

    /** A proxy of the given boundary interface over the handler. */
    public static Object castTo(Class clazz, InvocationHandler handler) {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(clazz, handler);
    }
}
