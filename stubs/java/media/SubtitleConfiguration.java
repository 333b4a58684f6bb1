// Stand-in for the media library's MediaItem.SubtitleConfiguration, named by app.dispatch.ActionDispatcher's bundle branches; only the members that file uses.
package media;

import android.net.Uri;
import app.dispatch.ActionDispatcher;

/**
 * Only copies the builder's seven fields through a public constructor. Unlike media3's
 * SubtitleConfiguration, this stub has no buildUpon, toBundle, equals or hashCode, and its CREATOR
 * is the app's ActionDispatcher.
 */
public final class SubtitleConfiguration implements BundleValue {
    public static final String FIELD_URI = Integer.toString(0, 36);
    public static final String FIELD_MIME_TYPE = Integer.toString(1, 36);
    public static final String FIELD_LANGUAGE = Integer.toString(2, 36);
    public static final String FIELD_SELECTION_FLAGS = Integer.toString(3, 36);
    public static final String FIELD_ROLE_FLAGS = Integer.toString(4, 36);
    public static final String FIELD_LABEL = Integer.toString(5, 36);
    public static final String FIELD_ID = Integer.toString(6, 36);
    public static final BundleCreator CREATOR = new ActionDispatcher(19);

    public final Uri uri;
    public final String mimeType;
    public final String language;
    public final int selectionFlags;
    public final int roleFlags;
    public final String label;
    public final String id;

    public SubtitleConfiguration(SubtitleBuilder builder) {
        this.uri = builder.uri;
        this.mimeType = builder.mimeType;
        this.language = builder.language;
        this.selectionFlags = builder.selectionFlags;
        this.roleFlags = builder.roleFlags;
        this.label = builder.label;
        this.id = builder.id;
    }
}
