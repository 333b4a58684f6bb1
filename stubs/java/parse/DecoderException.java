// Stand-in for media3's exception for a decoder failure (made-up name), named by app.dispatch3.DispatchWrapper's peekId3Metadata's throws list; only the members that file uses.
package parse;

public final class DecoderException extends Exception {
    public DecoderException(String message) {
        super(message);
    }
}
