// Stand-in for an R8-merged static holder under the obfuscated name app.dispatch.ActionDispatcher calls: d is the media library's Assertions.checkArgument; only the members that file uses.
package com.bumptech.glide;

import androidx.media3.common.util.Assertions;

public final class c_2 {
    private c_2() {
    }

    public static void d(boolean expression) {
        Assertions.checkArgument(expression);
    }
}
