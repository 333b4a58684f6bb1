// Stand-in for the gRPC readable buffer that artwork.detail.NetworkUtils reads one unsigned byte from.
package pn;

public interface q4_2 {
    int readUnsignedByte();
}
