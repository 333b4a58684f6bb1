// Stand-in for the gRPC/protobuf byte reader interface (one read step, l) that artwork.detail.NetworkUtils implements.
package pn;

public interface y5_2 {
    int l(q4_2 input, int readFollowupBytes, Object hint, int maxLength);
}
