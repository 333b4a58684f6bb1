// Stand-in for a gRPC service provider (not served).
package rpc;

/** A provider that says whether it can run here and its priority among the others. */
public interface ServiceProvider {
    boolean isAvailable();

    int getPriority();
}
