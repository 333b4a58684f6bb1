// Stand-in for gRPC's CompositeReadableBuffer.NoThrowReadOperation (not served).
package transport;

/** One read step over a buffer: reads length bytes into destination at offset and returns the new offset. */
public interface ReadOperation {
    int read(ReadableBuffer buffer, int length, Object destination, int offset);
}
