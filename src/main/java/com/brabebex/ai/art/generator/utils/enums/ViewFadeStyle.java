package com.brabebex.ai.art.generator.utils.enums;

import app.collections.ClickableTextUtils;

import zo.ArtworkDialogShowListener;

public enum ViewFadeStyle {
    BOTTOM,
    TOP,
    LEFT,
    RIGHT,
    VERTICAL,
    HORIZONTAL;

    /**
     * Built once from values() during class initialisation, in declaration order.
     */
    private static final ArtworkDialogShowListener $ENTRIES = ClickableTextUtils.enumEntries(values());

    public static ArtworkDialogShowListener getEntries() {
        return $ENTRIES;
    }
}
