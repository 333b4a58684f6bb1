// Stand-in for media3's exception for a source read failure (made-up name), named by app.dispatch3.DispatchWrapper's peekId3Metadata's throws list; only the members that file uses.
package parse;

public final class SourceReadException extends Exception {
    public SourceReadException(String message) {
        super(message);
    }
}
