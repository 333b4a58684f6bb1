// Stand-in for media3's exception for a source access failure (made-up name), named by app.dispatch3.DispatchWrapper's peekId3Metadata's throws list; only the members that file uses.
package parse;

public final class SourceAccessException extends Exception {
    public SourceAccessException(String message) {
        super(message);
    }
}
