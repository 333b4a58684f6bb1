/*
 * Watches incoming frames and logs a warning when frames whose format is -1 arrive rapidly. Each
 * such frame is timestamped, and if five of them fall within five seconds a warning is written.
 * The warning is written at most once every five seconds.
 */
package mlkit.detection;

import android.os.SystemClock;
import android.util.Log;

import checks.NullChecks;

import frames.FrameImage;

import logging.LogTag;

import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

public final class BitmapFrameWarner {

    public static final LogTag LOGGER = new LogTag("StreamingFormatChecker", "", 0);

    /**
     * Holds at most the five most recent elapsedRealtime timestamps of format -1 frames, oldest
     * first.
     */
    public final LinkedList recentFrameTimes = new LinkedList();

    /**
     * A value of -1 means no warning has been issued yet.
     */
    public long lastWarningTime = -1L;

    public final void onFrameReceived(FrameImage image) {
        if (image.format != -1) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        LinkedList timestamps = this.recentFrameTimes;
        timestamps.add(Long.valueOf(now));
        if (timestamps.size() > 5) {
            timestamps.removeFirst();
        }
        // With fewer than five recorded frames, no warning is ever written.
        if (this.recentFrameTimes.size() != 5) {
            return;
        }
        Long oldest = (Long) this.recentFrameTimes.peekFirst();
        NullChecks.checkNotNull(oldest);
        // For example, timestamps from 1000 to 4000 with now at 4500 span 3500 ms, under 5000, and
        // count as rapid; a span of 5000 ms or more stays silent.
        if (now - oldest.longValue() >= 5000L) {
            return;
        }
        long lastWarning = this.lastWarningTime;
        // After a warning at 4500, the next one can fire no earlier than 9500.
        if (lastWarning == -1
                || now - lastWarning >= TimeUnit.SECONDS.toMillis(5L)) {
            this.lastWarningTime = now;
            LogTag logger = LOGGER;
            // Priority 5 is Log.WARN; the check uses the logger's tag, while the message is
            // written under a literal tag.
            if (Log.isLoggable(logger.tag, 5)) {
                String prefix = logger.prefix;
                Log.w("StreamingFormatChecker",
                        prefix != null
                        ? prefix.concat("ML Kit has detected that you seem to pass camera frames to the detector as a Bitmap object. This is inefficient. Please use YUV_420_888 format for camera2 API or NV21 format for (legacy) camera API and directly pass down the byte array to ML Kit.")
                        : "ML Kit has detected that you seem to pass camera frames to the detector as a Bitmap object. This is inefficient. Please use YUV_420_888 format for camera2 API or NV21 format for (legacy) camera API and directly pass down the byte array to ML Kit.");
            }
        }
    }
}
