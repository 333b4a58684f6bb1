/*
 * Maps each SubsPeriodType ordinal to a switch label: WEEKLY gets 1, YEARLY gets 2, and any other
 * constant is left at 0.
 */
package app.tutorial3;

import com.brabebex.ai.art.generator.utils.enums.SubsPeriodType;

public abstract class SubsPeriodSwitchMap {

    public static final int[] $SwitchMap$com$irmo$ai$art$generator$utils$enums$SubsPeriodType;

    static {
        int[] iArr = new int[SubsPeriodType.values().length];
        // Each NoSuchFieldError is caught so that a constant missing from the enum at run time
        // leaves its slot at 0 instead of breaking class setup.
        try {
            iArr[SubsPeriodType.WEEKLY.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SubsPeriodType.YEARLY.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$irmo$ai$art$generator$utils$enums$SubsPeriodType = iArr;
    }
}
