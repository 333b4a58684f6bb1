// Stand-in for the media library's Rating, named by app.dispatch.ActionDispatcher's bundle branches; only the members that file uses.
package media;

import app.dispatch.ActionDispatcher;

public abstract class Rating implements BundleValue {
    public static final String FIELD_RATING_TYPE = Integer.toString(0, 36);
    public static final BundleCreator CREATOR = new ActionDispatcher(26);
}
