// Stand-in for gRPC's ServiceProviders.PriorityAccessor (not served).
package rpc;

/** Reads whether a provider can be used and how strongly it is preferred. */
public interface PriorityAccessor {
    boolean isAvailable(Object provider);

    int getPriority(Object provider);
}
