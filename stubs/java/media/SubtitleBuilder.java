// Stand-in for the media library's MediaItem.SubtitleConfiguration.Builder, named by app.dispatch.ActionDispatcher's bundle branches; only the members that file uses.
package media;

import android.net.Uri;

public final class SubtitleBuilder {
    public Uri uri;
    public String mimeType;
    public String language;
    public int selectionFlags;
    public int roleFlags;
    public String label;
    public String id;
}
