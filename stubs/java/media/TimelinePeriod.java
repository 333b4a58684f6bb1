// Stand-in for the media library's Timeline.Period, named by app.dispatch.ActionDispatcher's bundle branches (its creator is not one of that file's kinds, so none is set); only the members that file uses.
package media;

public final class TimelinePeriod implements BundleValue {
    public static BundleCreator CREATOR;
}
