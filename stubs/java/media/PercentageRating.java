// Stand-in for the media library's PercentageRating, named by app.dispatch.ActionDispatcher's bundle branches; only the members that file uses.
package media;

import app.dispatch.ActionDispatcher;

public final class PercentageRating extends Rating {
    public static final String FIELD_PERCENT = Integer.toString(1, 36);
    public static final BundleCreator CREATOR = new ActionDispatcher(21);

    /** -1 when unrated. */
    public final float percent;

    /** Unrated. */
    public PercentageRating() {
        this.percent = -1.0f;
    }

    public PercentageRating(float percent) {
        this.percent = percent;
    }
}
