// Stand-in for gRPC's buffer write operation (not served).
package encoding;

/** Writes length bytes of value from offset to the output and returns the next offset. */
public interface ByteArrayWriter {
    int write(OutputBuffer output, int length, Object value, int offset);
}
