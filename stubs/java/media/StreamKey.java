// Stand-in for the media library's StreamKey, named by app.dispatch.ActionDispatcher's bundle branches; only the members that file uses.
package media;

import app.dispatch.ActionDispatcher;

public final class StreamKey implements BundleValue {
    public static final String FIELD_PERIOD_INDEX = Integer.toString(0, 36);
    public static final String FIELD_GROUP_INDEX = Integer.toString(1, 36);
    public static final String FIELD_STREAM_INDEX = Integer.toString(2, 36);
    public static final BundleCreator CREATOR = new ActionDispatcher(17);

    public final int periodIndex;
    public final int groupIndex;
    public final int streamIndex;

    public StreamKey(int periodIndex, int groupIndex, int streamIndex) {
        this.periodIndex = periodIndex;
        this.groupIndex = groupIndex;
        this.streamIndex = streamIndex;
    }
}
