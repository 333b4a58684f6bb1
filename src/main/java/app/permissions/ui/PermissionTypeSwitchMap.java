/*
 * Maps each PermissionTypeForView ordinal to a switch label: CAMERA to 1, GALLERY to 2, WRITE to
 * 3.
 */
package app.permissions.ui;

import com.brabebex.ai.art.generator.utils.enums.PermissionTypeForView;

public abstract class PermissionTypeSwitchMap {
    public static final int[] $SwitchMap$com$irmo$ai$art$generator$utils$enums$PermissionTypeForView;

    static {
        // Maps enum ordinals to switch labels; constants missing at runtime are skipped
        int[] map = new int[PermissionTypeForView.values().length];
        try {
            map[PermissionTypeForView.CAMERA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[PermissionTypeForView.GALLERY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[PermissionTypeForView.WRITE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // Any ordinal not set above keeps Java's default 0, so a switch that reads it falls to its
        // default branch.
        $SwitchMap$com$irmo$ai$art$generator$utils$enums$PermissionTypeForView = map;
    }
}
