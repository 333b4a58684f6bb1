// Stand-in for media3's Metadata (made-up name), named by app.dispatch3.DispatchWrapper's peekId3Metadata; only the members that file uses.
package media;

import androidx.media3.common.Metadata;

public final class TagMetadata {
    public final Metadata metadata;

    public TagMetadata(Metadata metadata) {
        this.metadata = metadata;
    }
}
