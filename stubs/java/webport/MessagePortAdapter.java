// Stand-in for androidx.webkit's WebMessagePortImpl (made-up name), named by app.dispatch3.DispatchWrapper's onPostMessage (web message listener); only the members that file uses.
package webport;

import androidx.webkit.internal.WebMessagePortImpl;

import java.lang.reflect.InvocationHandler;

public class MessagePortAdapter extends WebMessagePortImpl {
    public MessagePortAdapter(InvocationHandler handler) {
        super(handler);
    }
}
