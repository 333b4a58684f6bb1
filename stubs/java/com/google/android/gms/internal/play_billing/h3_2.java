// Stand-in for an R8-merged static holder under the obfuscated name the code calls: each member
// hands on to the library function it stands for.
package com.google.android.gms.internal.play_billing;

import android.view.Window;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public final class h3_2 {
    private h3_2() {
    }

    /** The status bar's height in pixels for the window (0 before insets are known). */
    public static int w(Window window) {
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(window.getDecorView());
        return insets == null ? 0 : insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
    }

    /** Firestore's Assert.hardAssert: throws when the condition fails, with the formatted message. */
    public static void x(boolean condition, String format, Object... args) {
        if (!condition) {
            throw new IllegalStateException("INTERNAL ASSERTION FAILED: " + String.format(format, args));
        }
    }

    /** Firestore's Assert.fail: always throws, with the formatted message. */
    public static void m(String format, Object... args) {
        throw new IllegalStateException("INTERNAL ASSERTION FAILED: " + String.format(format, args));
    }
}
