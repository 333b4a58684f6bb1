// Stand-in for Firebase transport's synchronization guard (made-up name), named by app.dispatch3.DispatchWrapper's buildSettings; only the members that file uses.
package compat;

public interface SyncGuard {
}
