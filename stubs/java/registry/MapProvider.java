// Stand-in for a provider of named initializers (made-up name), named by app.dispatch3.DispatchWrapper's getInitializers; only the members that file uses.
package registry;

import java.util.Map;

public interface MapProvider {
    Map getInitializers();
}
