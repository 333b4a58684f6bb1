// Stand-in for okio's Buffer (write bytes and text, read them back).
package buffer;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/** A growable byte buffer written at the end and read from the front. */
public final class DataBuffer {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    public long size;

    public void writeByte(int value) {
        bytes.write(value);
        size++;
    }

    public void writeUtf8(String text) {
        byte[] encoded = text.getBytes(StandardCharsets.UTF_8);
        bytes.write(encoded, 0, encoded.length);
        size += encoded.length;
    }

    /** Reads and removes the first byteCount bytes. */
    public byte[] readByteArray(long byteCount) {
        byte[] all = bytes.toByteArray();
        int count = (int) byteCount;
        byte[] result = new byte[count];
        System.arraycopy(all, 0, result, 0, count);
        bytes.reset();
        bytes.write(all, count, all.length - count);
        size -= count;
        return result;
    }
}
