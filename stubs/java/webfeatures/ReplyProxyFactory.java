// Stand-in for androidx.webkit's reply proxy peer factory (made-up name), named by app.dispatch3.DispatchWrapper's onPostMessage (web message listener); only the members that file uses.
package webfeatures;

import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class ReplyProxyFactory implements Callable<Object> {
    public final int kind;
    public final IsomorphicObjectBoundaryInterface boundary;

    public ReplyProxyFactory(int kind, IsomorphicObjectBoundaryInterface boundary) {
        this.kind = kind;
        this.boundary = boundary;
    }

    /** The peer for the boundary proxy, made once by getOrCreatePeer. */
    @Override
    public Object call() {
        return new ReplyProxyImpl((JsReplyProxyBoundaryInterface) boundary);
    }
}
