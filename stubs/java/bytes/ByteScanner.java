// Stand-in for media3's ParsableByteArray (made-up name), named by app.dispatch3.DispatchWrapper's peekId3Metadata; only the members that file uses.
package bytes;

import androidx.media3.common.util.ParsableByteArray;

public final class ByteScanner {
    public final byte[] data;
    private final ParsableByteArray array;

    public ByteScanner(int limit) {
        array = new ParsableByteArray(limit);
        data = array.getData();
    }

    public void setPosition(int position) {
        array.setPosition(position);
    }

    public int readUnsignedInt24() {
        return array.readUnsignedInt24();
    }

    public void skipBytes(int bytes) {
        array.skipBytes(bytes);
    }

    public int readSynchSafeInt() {
        return array.readSynchSafeInt();
    }
}
