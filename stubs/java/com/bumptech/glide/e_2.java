// Stand-in for an R8-merged static holder under the obfuscated name app.dispatch.ActionDispatcher calls: g is the media library's BundleCollectionUtil.fromBundleList; only the members that file uses.
package com.bumptech.glide;

import android.os.Bundle;
import collect.RegularImmutableList;
import java.util.List;
import media.BundleCreator;

public final class e_2 {
    private e_2() {
    }

    /** Reads each bundle of the list with the creator, in order. */
    public static RegularImmutableList g(BundleCreator creator, List<?> bundles) {
        Object[] values = new Object[bundles.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = creator.fromBundle((Bundle) bundles.get(i));
        }
        return new RegularImmutableList(values);
    }
}
