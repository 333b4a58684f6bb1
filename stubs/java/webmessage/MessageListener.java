// Stand-in for androidx.webkit's WebViewCompat.WebMessageListener (made-up name), named by app.dispatch3.DispatchWrapper's onPostMessage (web message listener); only the members that file uses.
package webmessage;

import android.net.Uri;
import android.webkit.WebView;

import webfeatures.ReplyProxyImpl;

public interface MessageListener {
    void onPostMessage(WebView view, WebMessageData message, Uri sourceOrigin, boolean isMainFrame, ReplyProxyImpl replyProxy);
}
