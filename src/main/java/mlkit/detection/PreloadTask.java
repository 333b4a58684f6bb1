/*
 * Singleton Callable that reads the MobileVisionBase log tag and returns null, so a task built
 * from it completes with no result.
 */
package mlkit.detection;

import com.google.mlkit.vision.common.internal.MobileVisionBase;

import logging.LogTag;

import java.util.concurrent.Callable;

public final class PreloadTask implements Callable {
    public static final PreloadTask INSTANCE = new PreloadTask();
    @Override
    public final Object call() {
        LogTag logTag = MobileVisionBase.e;

        return null;
    }
}
