// Stand-in for the media library's MediaItem.LiveConfiguration, named by app.dispatch.ActionDispatcher's bundle branches; only the members that file uses.
package media;

import app.dispatch.ActionDispatcher;

/**
 * Holds five live-playback targets under base-36 keys "0" to "4", and CREATOR reads one back from
 * a bundle through ActionDispatcher kind 15.
 */
public final class LiveConfiguration implements BundleValue {
    public static final String FIELD_TARGET_OFFSET_MS = Integer.toString(0, 36);
    public static final String FIELD_MIN_OFFSET_MS = Integer.toString(1, 36);
    public static final String FIELD_MAX_OFFSET_MS = Integer.toString(2, 36);
    public static final String FIELD_MIN_PLAYBACK_SPEED = Integer.toString(3, 36);
    public static final String FIELD_MAX_PLAYBACK_SPEED = Integer.toString(4, 36);
    public static final BundleCreator CREATOR = new ActionDispatcher(15);
    /** Every offset unset (Long.MIN_VALUE + 1) and both speeds unset (-Float.MAX_VALUE). */
    public static final LiveConfiguration UNSET = new LiveConfiguration(-9223372036854775807L, -9223372036854775807L,
            -9223372036854775807L, -3.4028235E38f, -3.4028235E38f);

    public final long targetOffsetMs;
    public final long minOffsetMs;
    public final long maxOffsetMs;
    public final float minPlaybackSpeed;
    public final float maxPlaybackSpeed;

    public LiveConfiguration(long targetOffsetMs, long minOffsetMs, long maxOffsetMs, float minPlaybackSpeed,
            float maxPlaybackSpeed) {
        this.targetOffsetMs = targetOffsetMs;
        this.minOffsetMs = minOffsetMs;
        this.maxOffsetMs = maxOffsetMs;
        this.minPlaybackSpeed = minPlaybackSpeed;
        this.maxPlaybackSpeed = maxPlaybackSpeed;
    }
}
