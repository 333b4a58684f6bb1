// Stand-in for androidx.webkit's WebMessageCompat (made-up name), named by app.dispatch3.DispatchWrapper's onPostMessage (web message listener); only the members that file uses.
package webmessage;

import androidx.webkit.WebMessageCompat;

public class WebMessageData extends WebMessageCompat {
    public WebMessageData(String data) {
        super(data);
    }

    public WebMessageData(byte[] arrayBuffer) {
        super(arrayBuffer);
    }
}
