/*
 * Turns a Bundle received together with a Context into a ProcessingState.
 */
package app.lifecycle;

import android.content.Context;
import android.os.Bundle;

public interface BundleProcessor {
    ProcessingState processBundleFromReceiver(Context context, Bundle bundle);
}
