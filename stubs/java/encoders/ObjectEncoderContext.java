// Stand-in for the data-transport encoders' ObjectEncoderContext (ML Kit logging, library internals) under the made-up name that the logging encoders in app.collections use.
package encoders;

public interface ObjectEncoderContext {
}
