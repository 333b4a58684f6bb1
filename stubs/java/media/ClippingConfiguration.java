// Stand-in for the media library's MediaItem.ClippingConfiguration, named by app.dispatch.ActionDispatcher's bundle branches; only the members that file uses.
package media;

import app.dispatch.ActionDispatcher;

/**
 * Copies the builder's five fields as they stand, under base-36 keys "0" to "4". The library's
 * builder setters reject a negative start, but nothing here checks one.
 */
public class ClippingConfiguration implements BundleValue {
    public static final String FIELD_START_POSITION_MS = Integer.toString(0, 36);
    public static final String FIELD_END_POSITION_MS = Integer.toString(1, 36);
    public static final String FIELD_RELATIVE_TO_LIVE_WINDOW = Integer.toString(2, 36);
    public static final String FIELD_RELATIVE_TO_DEFAULT_POSITION = Integer.toString(3, 36);
    public static final String FIELD_STARTS_AT_KEY_FRAME = Integer.toString(4, 36);
    public static final BundleCreator CREATOR = new ActionDispatcher(13);
    /** The whole source. */
    public static final ClippingConfiguration UNSET = new ClippingProperties(new ClippingBuilder());

    public final long startPositionMs;
    public final long endPositionMs;
    public final boolean relativeToLiveWindow;
    public final boolean relativeToDefaultPosition;
    public final boolean startsAtKeyFrame;

    public ClippingConfiguration(ClippingBuilder builder) {
        this.startPositionMs = builder.startPositionMs;
        this.endPositionMs = builder.endPositionMs;
        this.relativeToLiveWindow = builder.relativeToLiveWindow;
        this.relativeToDefaultPosition = builder.relativeToDefaultPosition;
        this.startsAtKeyFrame = builder.startsAtKeyFrame;
    }
}
