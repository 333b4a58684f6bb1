// Stand-in for the media library's Bundleable.Creator, named by app.dispatch.ActionDispatcher's bundle branches; only the members that file uses.
package media;

import android.os.Bundle;

public interface BundleCreator {
    BundleValue fromBundle(Bundle bundle);
}
