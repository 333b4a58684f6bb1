// Stand-in for Glide's Encoder (made-up name), named by app.dispatch3.DispatchWrapper's writeStreamToFile; only the members that file uses.
package encode;

import java.io.File;

public interface DataEncoder {
    boolean writeStreamToFile(Object data, File file, EncodeOptions options);
}
