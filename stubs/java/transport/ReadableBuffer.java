// Stand-in for gRPC's ReadableBuffer (not served).
package transport;

/** Bytes that can be read or skipped from the front. */
public interface ReadableBuffer {
    void skipBytes(int length);
}
