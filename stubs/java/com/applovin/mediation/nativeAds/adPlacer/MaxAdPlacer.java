// Stand-in for the AppLovin ad SDK's native ad placer (not rebuilt here): remembers the positions it was told to fill.
package com.applovin.mediation.nativeAds.adPlacer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MaxAdPlacer {
    private final List<Integer> filledPositions = new ArrayList<>();

    /** Records that the ads for the given positions were loaded into the given slot. */
    public static void c(MaxAdPlacer placer, int position, Collection<?> ads) {
        if (!ads.isEmpty()) {
            placer.filledPositions.add(position);
        }
    }

    public List<Integer> getFilledPositions() {
        return filledPositions;
    }
}
