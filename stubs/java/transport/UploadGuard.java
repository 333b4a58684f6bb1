// Stand-in for Firebase transport's upload guard (made-up name), named by app.dispatch3.DispatchWrapper's buildSettings; only the members that file uses.
package transport;

public interface UploadGuard {
}
