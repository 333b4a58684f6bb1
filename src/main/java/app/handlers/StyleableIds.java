/*
 * Holds four constant int arrays as shared static fields: an empty one, and three that hold four,
 * thirteen and fourteen ids in ascending order.
 */
package app.handlers;

public abstract class StyleableIds {

    public static final int[] emptyAttrs = {};

    public static final int[] attrsGroupOne = {2130968995, 2130968996, 2130969275, 2130969810};

    public static final int[] attrsGroupTwo = {
            2130968719,
            2130968733,
            2130968739,
            2130968741,
            2130968742,
            2130968743,
            2130968747,
            2130968748,
            2130968755,
            2130968756,
            2130968757,
            2130969364,
            2130969913
    };

    /**
     * These fourteen ids are consecutive, each exactly one greater than the one before it.
     */
    public static final int[] attrsGroupThree = {
            2130969222,
            2130969223,
            2130969224,
            2130969225,
            2130969226,
            2130969227,
            2130969228,
            2130969229,
            2130969230,
            2130969231,
            2130969232,
            2130969233,
            2130969234,
            2130969235
    };
}
