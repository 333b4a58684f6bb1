/*
 * Lists six fade styles, four single edges plus vertical and horizontal, with an entries list
 * built once from values().
 */
package com.brabebex.ai.art.generator.utils.enums;

import app.collections.ClickableTextUtils;

import kotlin.enums.EnumEntries;

public enum ViewFadeStyle {
    BOTTOM,
    TOP,
    LEFT,
    RIGHT,
    VERTICAL,
    HORIZONTAL;

    private static final EnumEntries $ENTRIES = ClickableTextUtils.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
