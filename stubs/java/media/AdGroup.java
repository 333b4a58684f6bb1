// Stand-in for the media library's AdPlaybackState.AdGroup, named by app.dispatch.ActionDispatcher's bundle branches; only the members that file uses.
package media;

import android.net.Uri;
import app.dispatch.ActionDispatcher;

/**
 * Holds one ad group's timing, count, states, URIs and durations as given; unlike the media
 * library's AdGroup, this stub does not check that the states and URIs arrays are the same length.
 */
public final class AdGroup implements BundleValue {
    public static final String FIELD_TIME_US = Integer.toString(0, 36);
    public static final String FIELD_COUNT = Integer.toString(1, 36);
    public static final String FIELD_URIS = Integer.toString(2, 36);
    public static final String FIELD_STATES = Integer.toString(3, 36);
    public static final String FIELD_DURATIONS_US = Integer.toString(4, 36);
    public static final String FIELD_CONTENT_RESUME_OFFSET_US = Integer.toString(5, 36);
    public static final String FIELD_IS_SERVER_SIDE_INSERTED = Integer.toString(6, 36);
    public static final String FIELD_ORIGINAL_COUNT = Integer.toString(7, 36);
    public static final BundleCreator CREATOR = new ActionDispatcher(4);

    public final long timeUs;
    public final int count;
    public final int originalCount;
    public final int[] states;
    public final Uri[] uris;
    public final long[] durationsUs;
    public final long contentResumeOffsetUs;
    public final boolean isServerSideInserted;

    public AdGroup(long timeUs, int count, int originalCount, int[] states, Uri[] uris, long[] durationsUs,
            long contentResumeOffsetUs, boolean isServerSideInserted) {
        this.timeUs = timeUs;
        this.count = count;
        this.originalCount = originalCount;
        this.states = states;
        this.uris = uris;
        this.durationsUs = durationsUs;
        this.contentResumeOffsetUs = contentResumeOffsetUs;
        this.isServerSideInserted = isServerSideInserted;
    }
}
