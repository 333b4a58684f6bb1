// Stand-in for the media library's HeartRating, named by app.dispatch.ActionDispatcher's bundle branches; only the members that file uses.
package media;

import app.dispatch.ActionDispatcher;

public final class HeartRating extends Rating {
    public static final String FIELD_RATED = Integer.toString(1, 36);
    public static final String FIELD_IS_HEART = Integer.toString(2, 36);
    public static final BundleCreator CREATOR = new ActionDispatcher(10);

    public final boolean rated;
    public final boolean isHeart;

    /** Unrated. */
    public HeartRating() {
        this.rated = false;
        this.isHeart = false;
    }

    public HeartRating(boolean isHeart) {
        this.rated = true;
        this.isHeart = isHeart;
    }
}
