// Stand-in for okio's resource file system root.
package files;

import buffer.TransactionListener;

public final class ResourceRoots {
    /** The root of the class-path resources. */
    public static final TransactionListener ROOT = () -> "/";

    private ResourceRoots() {
    }
}
