// Stand-in for okio's ByteString (an HTTP library internal inlined into the app).
package bytes;

/** An immutable run of bytes; utf8 keeps the text it was made from, when it was made from text. */
public final class ByteString {
    public static final ByteString EMPTY = new ByteString(new byte[0]);

    public final byte[] data;
    public String utf8;

    public ByteString(byte[] data) {
        this.data = data;
    }

    public int size() {
        return data.length;
    }
}
