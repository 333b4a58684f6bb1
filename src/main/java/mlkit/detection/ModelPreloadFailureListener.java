/*
 * Acts both as a task failure listener and as a component factory. As a listener it logs model
 * preload errors at error level under the MobileVisionBase tag. As a factory it builds a
 * RegistrarMap from the container's set of ImageBufferPool components. The three shared instances
 * have no fields and behave identically.
 */
package mlkit.detection;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.mlkit.vision.common.internal.MobileVisionBase;

import componentcontainer.ComponentContainer;

import components.ComponentFactory;
import components.ComponentKey;

import logging.LogTag;

import java.util.Set;

public final class ModelPreloadFailureListener implements OnFailureListener, ComponentFactory {
    public static final ModelPreloadFailureListener DEFAULT_INSTANCE = new ModelPreloadFailureListener();
    public static final ModelPreloadFailureListener ALTERNATE_INSTANCE = new ModelPreloadFailureListener();
    public static final ModelPreloadFailureListener FALLBACK_INSTANCE = new ModelPreloadFailureListener();

    @Override
    public Object create(ComponentContainer container) {
        // The set constructor receives whatever the container resolves for ImageBufferPool, and an
        // empty set yields an empty map.
        Set set = container.setOf(ComponentKey.of(ImageBufferPool.class));
        return new RegistrarMap(set);
    }

    @Override
    public void onFailure(Exception exc) {
        LogTag logTag = MobileVisionBase.e;
        // Priority 6 is Log.ERROR; the exception is passed along so its stack trace is logged with
        // the message.
        if (Log.isLoggable(logTag.tag, 6)) {
            String prefix = logTag.prefix;
            Log.e("MobileVisionBase",
                    prefix != null ? prefix.concat("Error preloading model resource") : "Error preloading model resource", exc);
        }
    }
}
