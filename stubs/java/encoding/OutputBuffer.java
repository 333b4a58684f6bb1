// Stand-in for gRPC's WritableBuffer (not served).
package encoding;

/** Bytes are written to its end. */
public interface OutputBuffer {
    void writeBytes(byte[] source, int offset, int length);
}
