// Stand-in for the media library's ThumbRating, named by app.dispatch.ActionDispatcher's bundle branches; only the members that file uses.
package media;

import app.dispatch.ActionDispatcher;

public final class ThumbRating extends Rating {
    public static final String FIELD_RATED = Integer.toString(1, 36);
    public static final String FIELD_IS_THUMBS_UP = Integer.toString(2, 36);
    public static final BundleCreator CREATOR = new ActionDispatcher(28);

    public final boolean rated;
    public final boolean isThumbsUp;

    /** Unrated. */
    public ThumbRating() {
        this.rated = false;
        this.isThumbsUp = false;
    }

    public ThumbRating(boolean isThumbsUp) {
        this.rated = true;
        this.isThumbsUp = isThumbsUp;
    }
}
