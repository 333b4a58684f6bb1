// Stand-in for Glide's ArrayPool (made-up name), named by app.dispatch3.DispatchWrapper's writeStreamToFile; only the members that file uses.
package pool;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public interface BufferPool extends ArrayPool {
}
