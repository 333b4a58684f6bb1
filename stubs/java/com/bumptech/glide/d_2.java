// Stand-in for an R8-merged static holder under the obfuscated name the code calls:
// f is androidx.viewbinding.ViewBindings.findChildViewById with its arguments swapped; g is the media
// library's BundleUtil.getBinder.
package com.bumptech.glide;

import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import androidx.viewbinding.ViewBindings;

public final class d_2 {
    private d_2() {
    }

    public static View f(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }

    public static IBinder g(Bundle bundle, String key) {
        return bundle.getBinder(key);
    }
}
