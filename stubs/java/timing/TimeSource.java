// Stand-in for Firebase transport's Clock (made-up name), named by app.dispatch3.DispatchWrapper's buildSettings; only the members that file uses.
package timing;

public interface TimeSource {
}
