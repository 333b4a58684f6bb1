// Stand-in for media3's ExtractorInput (made-up name), named by app.dispatch3.DispatchWrapper's peekId3Metadata; only the members that file uses.
package extract;

import java.io.EOFException;
import java.io.InterruptedIOException;

public interface InputSource {
    void peekFully(byte[] target, int offset, int length) throws EOFException, InterruptedIOException;

    void advancePeekPosition(int length) throws EOFException, InterruptedIOException;

    void resetPeekPosition();
}
