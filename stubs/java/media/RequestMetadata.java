// Stand-in for the media library's MediaItem.RequestMetadata, named by app.dispatch.ActionDispatcher's bundle branches; only the members that file uses.
package media;

import android.net.Uri;
import android.os.Bundle;
import app.dispatch.ActionDispatcher;
import builders.MetadataHolder;

/**
 * Unlike media3's RequestMetadata, this stub has no toBundle, equals or hashCode.
 */
public final class RequestMetadata implements BundleValue {
    public static final String FIELD_MEDIA_URI = Integer.toString(0, 36);
    public static final String FIELD_SEARCH_QUERY = Integer.toString(1, 36);
    public static final String FIELD_EXTRAS = Integer.toString(2, 36);
    public static final BundleCreator CREATOR = new ActionDispatcher(18);
    public static final RequestMetadata EMPTY = new RequestMetadata(new MetadataHolder(10));

    public final Uri mediaUri;
    public final String searchQuery;
    public final Bundle extras;

    public RequestMetadata(MetadataHolder holder) {
        this.mediaUri = holder.mediaUri;
        this.searchQuery = holder.searchQuery;
        this.extras = holder.extras;
    }
}
