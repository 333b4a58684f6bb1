// Stand-in for media3's exception for a format failure (made-up name), named by app.dispatch3.DispatchWrapper's peekId3Metadata's throws list; only the members that file uses.
package parse;

public final class FormatException extends Exception {
    public FormatException(String message) {
        super(message);
    }
}
