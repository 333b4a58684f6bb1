// Stand-in for the media library's MediaItem.AdsConfiguration, named by app.dispatch.ActionDispatcher's bundle branches; only the members that file uses.
package media;

import android.net.Uri;
import actions.ArtworkClickAction;
import app.dispatch.ActionDispatcher;

public final class AdsConfiguration implements BundleValue {
    public static final String FIELD_AD_TAG_URI = Integer.toString(0, 36);
    public static final BundleCreator CREATOR = new ActionDispatcher(12);

    public final Uri adTagUri;

    public AdsConfiguration(ArtworkClickAction builder) {
        this.adTagUri = builder.adTagUri;
    }
}
