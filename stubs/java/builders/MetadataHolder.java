// Stand-in for the media library's MediaItem.RequestMetadata.Builder (an R8-merged builder, made-up name), named by app.dispatch.ActionDispatcher's bundle branches; only the members that file uses.
package builders;

import android.net.Uri;
import android.os.Bundle;

public final class MetadataHolder {
    public final int kind;
    public Uri mediaUri;
    public String searchQuery;
    public Bundle extras;

    public MetadataHolder(int kind) {
        this.kind = kind;
    }
}
