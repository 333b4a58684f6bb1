// Stand-in for Firebase's component registrar entry (made-up name), named by app.dispatch.ActionDispatcher.createComponent; only the members that file uses.
package app.dispatch3;

public final class DispatchEntry {
}
