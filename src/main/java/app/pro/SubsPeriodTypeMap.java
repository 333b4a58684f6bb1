/*
 * Builds a table from SubsPeriodType ordinal to switch case number: WEEKLY gives 1, YEARLY gives
 * 2, and every other constant keeps the array default 0.
 */
package app.pro;

import com.brabebex.ai.art.generator.utils.enums.SubsPeriodType;

public abstract class SubsPeriodTypeMap {
    // Maps SubsPeriodType ordinals to switch case indexes.
    public static final int[] $SwitchMap$com$irmo$ai$art$generator$utils$enums$SubsPeriodType;

    static {
        int[] map = new int[SubsPeriodType.values().length];
        try {
            // Each entry sits in its own try, so a constant absent at run time leaves only that
            // slot at 0 instead of failing class loading.
            map[SubsPeriodType.WEEKLY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[SubsPeriodType.YEARLY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$irmo$ai$art$generator$utils$enums$SubsPeriodType = map;
    }
}
