// Stand-in for the media library's AdPlaybackState, named by app.dispatch.ActionDispatcher's bundle branches; only the members that file uses.
package media;

/**
 * Only holds the values passed in, under base-36 keys "0" to "3"; the media library's class also
 * counts and looks up its ad groups, which this stub does not.
 */
public final class AdPlaybackState implements BundleValue {
    public static final String FIELD_AD_GROUPS = Integer.toString(0, 36);
    public static final String FIELD_AD_RESUME_POSITION_US = Integer.toString(1, 36);
    public static final String FIELD_CONTENT_DURATION_US = Integer.toString(2, 36);
    public static final String FIELD_REMOVED_AD_GROUP_COUNT = Integer.toString(3, 36);

    public final Object adsId;
    public final AdGroup[] adGroups;
    public final long adResumePositionUs;
    public final long contentDurationUs;
    public final int removedAdGroupCount;

    public AdPlaybackState(Object adsId, AdGroup[] adGroups, long adResumePositionUs, long contentDurationUs,
            int removedAdGroupCount) {
        this.adsId = adsId;
        this.adGroups = adGroups;
        this.adResumePositionUs = adResumePositionUs;
        this.contentDurationUs = contentDurationUs;
        this.removedAdGroupCount = removedAdGroupCount;
    }
}
