// Stand-in for Glide's DefaultImageHeaderParser.Reader.EndOfFileException (made-up name), named by app.dispatch3.DispatchWrapper's readUnsignedByte; only the members that file uses.
package imageheader;

import java.io.IOException;

public final class EndOfDataException extends IOException {
    public EndOfDataException() {
        super("Unexpectedly reached end of a file");
    }
}
