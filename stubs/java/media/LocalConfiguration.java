// Stand-in for the media library's MediaItem.LocalConfiguration, named by app.dispatch.ActionDispatcher's bundle branches; only the members that file uses.
package media;

import android.net.Uri;
import app.dispatch.ActionDispatcher;
import collect.ImmutableList;

/**
 * Only holds the values passed to its public constructor. Unlike media3's LocalConfiguration, this
 * stub has no toBundle, equals or hashCode, so two copies with equal fields are still unequal. Its
 * CREATOR is the app's ActionDispatcher, not the library's creator.
 */
public final class LocalConfiguration implements BundleValue {
    public static final String FIELD_URI = Integer.toString(0, 36);
    public static final String FIELD_MIME_TYPE = Integer.toString(1, 36);
    public static final String FIELD_DRM_CONFIGURATION = Integer.toString(2, 36);
    public static final String FIELD_ADS_CONFIGURATION = Integer.toString(3, 36);
    public static final String FIELD_STREAM_KEYS = Integer.toString(4, 36);
    public static final String FIELD_CUSTOM_CACHE_KEY = Integer.toString(5, 36);
    public static final String FIELD_SUBTITLE_CONFIGURATION = Integer.toString(6, 36);
    public static final String FIELD_IMAGE_DURATION_MS = Integer.toString(7, 36);
    public static final BundleCreator CREATOR = new ActionDispatcher(16);

    public final Uri uri;
    public final String mimeType;
    public final DrmConfiguration drmConfiguration;
    public final AdsConfiguration adsConfiguration;
    public final ImmutableList streamKeys;
    public final String customCacheKey;
    public final ImmutableList subtitleConfigurations;
    public final Object tag;
    public final long imageDurationMs;

    public LocalConfiguration(Uri uri, String mimeType, DrmConfiguration drmConfiguration,
            AdsConfiguration adsConfiguration, ImmutableList streamKeys, String customCacheKey,
            ImmutableList subtitleConfigurations, Object tag, long imageDurationMs) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.drmConfiguration = drmConfiguration;
        this.adsConfiguration = adsConfiguration;
        this.streamKeys = streamKeys;
        this.customCacheKey = customCacheKey;
        this.subtitleConfigurations = subtitleConfigurations;
        this.tag = tag;
        this.imageDurationMs = imageDurationMs;
    }
}
