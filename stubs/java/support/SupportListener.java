// Stand-in for a listener interface with no members the file uses (made-up name), named by app.dispatch3.DispatchWrapper's class declaration; only the members that file uses.
package support;

public interface SupportListener {
}
