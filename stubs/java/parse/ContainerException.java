// Stand-in for media3's exception for a container parsing failure (made-up name), named by app.dispatch3.DispatchWrapper's peekId3Metadata's throws list; only the members that file uses.
package parse;

public final class ContainerException extends Exception {
    public ContainerException(String message) {
        super(message);
    }
}
