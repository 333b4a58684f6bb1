// Stand-in for javax.inject's Provider (made-up name), named by app.dispatch3.DispatchWrapper's buildSettings; only the members that file uses.
package inject;

public interface ObjectProvider {
    Object buildSettings();
}
