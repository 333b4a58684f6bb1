// Stand-in for okio's Path (named by its last segment).
package buffer;

/** A path in a file system, named by its last segment. */
public interface TransactionListener {
    String getName();
}
