// Stand-in for a transport's default port lookup.
package encoding;

/** Names the default port of a scheme. */
public interface PortProvider {
    int getPort();
}
