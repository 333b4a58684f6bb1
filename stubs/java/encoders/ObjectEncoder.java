// Stand-in for the data-transport encoders' ObjectEncoder (ML Kit logging, library internals) under the made-up name that the logging encoders in app.collections use.
package encoders;

public interface ObjectEncoder {
    void encode(Object value, Object encoderContext);
}
