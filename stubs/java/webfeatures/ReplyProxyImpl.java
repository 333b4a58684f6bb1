// Stand-in for androidx.webkit's JavaScriptReplyProxyImpl (made-up name), named by app.dispatch3.DispatchWrapper's onPostMessage (web message listener); only the members that file uses.
package webfeatures;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class ReplyProxyImpl {
    public final JsReplyProxyBoundaryInterface boundary;

    public ReplyProxyImpl(JsReplyProxyBoundaryInterface boundary) {
        this.boundary = boundary;
    }
}
