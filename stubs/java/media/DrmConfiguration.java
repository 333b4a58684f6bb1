// Stand-in for the media library's MediaItem.DrmConfiguration, named by app.dispatch.ActionDispatcher's bundle branches; only the members that file uses.
package media;

import android.net.Uri;
import app.dispatch.ActionDispatcher;
import collect.ImmutableList;
import collect.ImmutableMap;
import java.util.UUID;

/**
 * Holds the DRM settings copied from a builder; unlike the media library's DrmConfiguration, this
 * stub does not require a scheme, accepts a forced default license URI with no license URI, and
 * keeps the builder's keySetId array instead of copying it.
 */
public final class DrmConfiguration implements BundleValue {
    public static final String FIELD_SCHEME = Integer.toString(0, 36);
    public static final String FIELD_LICENSE_URI = Integer.toString(1, 36);
    public static final String FIELD_LICENSE_REQUEST_HEADERS = Integer.toString(2, 36);
    public static final String FIELD_MULTI_SESSION = Integer.toString(3, 36);
    public static final String FIELD_PLAY_CLEAR_CONTENT_WITHOUT_KEY = Integer.toString(4, 36);
    public static final String FIELD_FORCE_DEFAULT_LICENSE_URI = Integer.toString(5, 36);
    public static final String FIELD_FORCED_SESSION_TRACK_TYPES = Integer.toString(6, 36);
    public static final String FIELD_KEY_SET_ID = Integer.toString(7, 36);
    public static final BundleCreator CREATOR = new ActionDispatcher(14);

    public final UUID scheme;
    public final Uri licenseUri;
    public final ImmutableMap licenseRequestHeaders;
    public final boolean multiSession;
    public final boolean playClearContentWithoutKey;
    public final boolean forceDefaultLicenseUri;
    public final ImmutableList forcedSessionTrackTypes;
    public final byte[] keySetId;

    public DrmConfiguration(DrmBuilder builder) {
        this.scheme = builder.scheme;
        this.licenseUri = builder.licenseUri;
        this.licenseRequestHeaders = builder.licenseRequestHeaders;
        this.multiSession = builder.multiSession;
        this.playClearContentWithoutKey = builder.playClearContentWithoutKey;
        this.forceDefaultLicenseUri = builder.forceDefaultLicenseUri;
        this.forcedSessionTrackTypes = builder.forcedSessionTrackTypes;
        this.keySetId = builder.keySetId;
    }
}
