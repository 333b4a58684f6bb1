/*
 * Builds two lookup tables that turn enum constants into small case numbers, each indexed by the
 * constant's ordinal. The first maps ImageSelectorMivoViaType TAB, SINGLE, TWO and TWO_OPTIONAL to
 * 1–4. The second maps ImageSelectorMivoViaImageType TAB_ONE, TAB_TWO, TAB_SINGLE, SINGLE, ONE and
 * TWO to 1–6. Both arrays are sized from values().length, so any constant not listed keeps the
 * default value 0.
 */
package app.ui2;

import com.brabebex.ai.art.generator.utils.enums.ImageSelectorMivoViaImageType;
import com.brabebex.ai.art.generator.utils.enums.ImageSelectorMivoViaType;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$com$irmo$ai$art$generator$utils$enums$ImageSelectorMivoViaType;
    public static final int[] $SwitchMap$com$irmo$ai$art$generator$utils$enums$ImageSelectorMivoViaImageType;

    static {
        // Each assignment is guarded by its own NoSuchFieldError catch, so if one constant is
        // absent at runtime, only that entry stays 0 and the rest of the table is still filled.
        int[] typeMap = new int[ImageSelectorMivoViaType.values().length];
        try {
            typeMap[ImageSelectorMivoViaType.TAB.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[ImageSelectorMivoViaType.SINGLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[ImageSelectorMivoViaType.TWO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[ImageSelectorMivoViaType.TWO_OPTIONAL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$irmo$ai$art$generator$utils$enums$ImageSelectorMivoViaType = typeMap;
        int[] imageTypeMap = new int[ImageSelectorMivoViaImageType.values().length];
        try {
            imageTypeMap[ImageSelectorMivoViaImageType.TAB_ONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            imageTypeMap[ImageSelectorMivoViaImageType.TAB_TWO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            imageTypeMap[ImageSelectorMivoViaImageType.TAB_SINGLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            imageTypeMap[ImageSelectorMivoViaImageType.SINGLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            imageTypeMap[ImageSelectorMivoViaImageType.ONE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            imageTypeMap[ImageSelectorMivoViaImageType.TWO.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$irmo$ai$art$generator$utils$enums$ImageSelectorMivoViaImageType = imageTypeMap;
    }
}
