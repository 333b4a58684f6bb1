// Stand-in for the media library's MediaItem.DrmConfiguration.Builder, named by app.dispatch.ActionDispatcher's bundle branches; only the members that file uses.
package media;

import android.net.Uri;
import collect.ImmutableList;
import collect.ImmutableMap;
import java.util.UUID;

public final class DrmBuilder {
    public UUID scheme;
    public Uri licenseUri;
    public ImmutableMap licenseRequestHeaders;
    public boolean multiSession;
    public boolean playClearContentWithoutKey;
    public boolean forceDefaultLicenseUri;
    public ImmutableList forcedSessionTrackTypes;
    public byte[] keySetId;
}
