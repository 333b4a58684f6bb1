// Stand-in for the Facebook SDK's settings listener (made-up name) (not in this build), named by app.dispatch.ActionDispatcher.onStateChanged; only the members that file uses.
package generation;

public final class FlagListener {
}
