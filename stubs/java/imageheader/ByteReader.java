// Stand-in for Glide's DefaultImageHeaderParser.Reader (made-up name), named by app.dispatch3.DispatchWrapper's ByteBuffer reader branch (kind 17); only the members that file uses.
package imageheader;

public interface ByteReader {
    int readUnsignedShort() throws EndOfDataException;

    short readUnsignedByte() throws EndOfDataException;

    long skip(long n);

    int readBytes(byte[] dest, int len);
}
