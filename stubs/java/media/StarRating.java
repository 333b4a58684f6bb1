// Stand-in for the media library's StarRating, named by app.dispatch.ActionDispatcher's bundle branches; only the members that file uses.
package media;

import app.dispatch.ActionDispatcher;

public final class StarRating extends Rating {
    public static final String FIELD_MAX_STARS = Integer.toString(1, 36);
    public static final String FIELD_STAR_RATING = Integer.toString(2, 36);
    public static final BundleCreator CREATOR = new ActionDispatcher(27);

    public final int maxStars;
    /** -1 when unrated. */
    public final float starRating;

    /** Unrated, out of maxStars. */
    public StarRating(int maxStars) {
        this.maxStars = maxStars;
        this.starRating = -1.0f;
    }

    public StarRating(int maxStars, float starRating) {
        this.maxStars = maxStars;
        this.starRating = starRating;
    }
}
