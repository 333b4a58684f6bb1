// Stand-in for the media library's MediaItem, named by app.dispatch.ActionDispatcher's bundle branches; only the members that file uses.
package media;

/**
 * Only holds the six parts passed to its public constructor, with no checks. Unlike media3's
 * MediaItem, this stub has no CREATOR, Builder, buildUpon, toBundle or equals.
 */
public final class MediaItem implements BundleValue {
    public static final String FIELD_MEDIA_ID = Integer.toString(0, 36);
    public static final String FIELD_LIVE_CONFIGURATION = Integer.toString(1, 36);
    public static final String FIELD_MEDIA_METADATA = Integer.toString(2, 36);
    public static final String FIELD_CLIPPING_PROPERTIES = Integer.toString(3, 36);
    public static final String FIELD_REQUEST_METADATA = Integer.toString(4, 36);
    public static final String FIELD_LOCAL_CONFIGURATION = Integer.toString(5, 36);

    public final String mediaId;
    public final ClippingProperties clippingProperties;
    public final LocalConfiguration localConfiguration;
    public final LiveConfiguration liveConfiguration;
    public final MediaMetadata mediaMetadata;
    public final RequestMetadata requestMetadata;

    public MediaItem(String mediaId, ClippingProperties clippingProperties, LocalConfiguration localConfiguration,
            LiveConfiguration liveConfiguration, MediaMetadata mediaMetadata, RequestMetadata requestMetadata) {
        this.mediaId = mediaId;
        this.clippingProperties = clippingProperties;
        this.localConfiguration = localConfiguration;
        this.liveConfiguration = liveConfiguration;
        this.mediaMetadata = mediaMetadata;
        this.requestMetadata = requestMetadata;
    }
}
