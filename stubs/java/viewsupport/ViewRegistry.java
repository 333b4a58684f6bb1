// Stand-in for a static read that R8 left in ViewUtils (androidx.core ViewCompat's per-view map) under a made-up name; an empty map.
package viewsupport;

import java.util.WeakHashMap;

public final class ViewRegistry {
    public static final WeakHashMap tags = new WeakHashMap();

    private ViewRegistry() {
    }
}
