// Stand-in for a library's int callback (made-up name), named by app.dispatch.ActionDispatcher.accept; only the members that file uses.
package credits;

public interface CreditCountCallback {
    void onCount(int value);
}
