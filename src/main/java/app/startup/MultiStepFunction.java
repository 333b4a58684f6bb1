/*
 * Single-argument function whose result depends on the mode fixed at construction. Mode 0
 * configures a remote-config settings builder, modes 4 to 6 test a string for being non-empty,
 * mode 8 tests for null, the default returns its non-null string argument unchanged, and modes 1
 * to 3 and 7 return Unit.
 */
package app.startup;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.brabebex.ai.art.generator.views.fragment.home.zenraZo.promt.PromtFragment;
import com.brabebex.ai.art.generator.views.fragment.settings.SettingsFragment;

import kotlin.Unit;

public final class MultiStepFunction implements ep.b_2 {
    public final int mode;

    public MultiStepFunction(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        boolean defaultResult = false;
        switch (mode) {
            case 0:
                yf.g_2 settingsBuilder = (yf.g_2) obj;
                Intrinsics.checkNotNullParameter(settingsBuilder, "$this$remoteConfigSettings");
                // Writes 31200 into the builder's field a; a null builder throws at the check
                // above before anything is written.
                settingsBuilder.a = 31200L;
                return unit;
            case 1:
                View view = (View) obj;
                int i = PromtFragment.initialIndex;
                Intrinsics.checkNotNullParameter(view, "it");
                return unit;
            case 2:
                View view2 = (View) obj;
                int i2 = PromtFragment.initialIndex;
                Intrinsics.checkNotNullParameter(view2, "it");
                return unit;
            case 3:
                View view3 = (View) obj;
                int i3 = PromtFragment.initialIndex;
                Intrinsics.checkNotNullParameter(view3, "it");
                return unit;
            case 4:
                String str = (String) obj;
                // null and "" both give false, and any string of length 1 or more, even " ", gives
                // true.
                return Boolean.valueOf((str == null || str.length() == 0) ? defaultResult : true);
            case 5:
                String str2 = (String) obj;
                return Boolean.valueOf((str2 == null || str2.length() == 0) ? defaultResult : true);
            case 6:
                String str3 = (String) obj;
                return Boolean.valueOf((str3 == null || str3.length() == 0) ? defaultResult : true);
            case 7:
                Void voidValue = (Void) obj;
                int i4 = SettingsFragment.DEFAULT_FLAG;
                return unit;
            case 8:
                // True only for null, so an empty string gives false here, unlike modes 4 to 6.
                return Boolean.valueOf(obj == null);
            default:
                String str4 = (String) obj;
                // A null line throws here; otherwise the very same string is returned, so this
                // mode acts as a null-rejecting identity.
                Intrinsics.checkNotNullParameter(str4, "line");
                return str4;
        }
    }
}
