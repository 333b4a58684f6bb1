// Stand-in for the media library's Timeline, named by app.dispatch.ActionDispatcher's bundle branches; only the members that file uses.
package media;

import android.os.Bundle;
import android.os.IBinder;
import androidx.media3.common.BundleListRetriever;
import collect.RegularImmutableList;
import java.util.List;

public abstract class Timeline implements BundleValue {
    public static final String FIELD_WINDOWS = Integer.toString(0, 36);
    public static final String FIELD_PERIODS = Integer.toString(1, 36);
    public static final String FIELD_SHUFFLED_WINDOW_INDICES = Integer.toString(2, 36);
    public static final EmptyTimeline EMPTY = new EmptyTimeline();

    /** Reads each bundle that the binder hands over with the creator, in order; no binder gives an empty list. */
    public static RegularImmutableList fromBundleList(BundleCreator creator, IBinder binder) {
        if (binder == null) {
            return RegularImmutableList.EMPTY;
        }
        List<Bundle> bundles = BundleListRetriever.getList(binder);
        Object[] values = new Object[bundles.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = creator.fromBundle(bundles.get(i));
        }
        return new RegularImmutableList(values);
    }
}
