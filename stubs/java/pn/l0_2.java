// Stand-in for gRPC's shared-resource holder (SharedResourceHolder.Resource: create = f, close = e) that artwork.detail.NetworkUtils implements.
package pn;

public interface l0_2 {
    Object f();

    void e(Object instance);
}
