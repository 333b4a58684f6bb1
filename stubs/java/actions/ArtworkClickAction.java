// Stand-in for the media library's MediaItem.AdsConfiguration.Builder (made-up name), named by app.dispatch.ActionDispatcher's bundle branches; only the members that file uses.
package actions;

import android.net.Uri;

public final class ArtworkClickAction {
    public final Uri adTagUri;

    public ArtworkClickAction(Uri adTagUri) {
        this.adTagUri = adTagUri;
    }
}
