// Stand-in for the media library's ColorInfo, named by app.dispatch.ActionDispatcher's bundle branches; only the members that file uses.
package media;

import app.dispatch.ActionDispatcher;

/**
 * Holds six color fields under base-36 keys "0" to "5", and CREATOR rebuilds one from a bundle
 * through ActionDispatcher kind 6.
 */
public final class ColorInfo implements BundleValue {
    public static final String FIELD_COLOR_SPACE = Integer.toString(0, 36);
    public static final String FIELD_COLOR_RANGE = Integer.toString(1, 36);
    public static final String FIELD_COLOR_TRANSFER = Integer.toString(2, 36);
    public static final String FIELD_HDR_STATIC_INFO = Integer.toString(3, 36);
    public static final String FIELD_LUMA_BITDEPTH = Integer.toString(4, 36);
    public static final String FIELD_CHROMA_BITDEPTH = Integer.toString(5, 36);
    public static final BundleCreator CREATOR = new ActionDispatcher(6);
    /** BT.709, limited range, SDR transfer, 8 bits: the media library's default. */
    public static final ColorInfo DEFAULT = new ColorInfo(1, 2, 3, null, 8, 8);

    public final int colorSpace;
    public final int colorRange;
    public final int colorTransfer;
    public final byte[] hdrStaticInfo;
    public final int lumaBitdepth;
    public final int chromaBitdepth;

    public ColorInfo(int colorSpace, int colorRange, int colorTransfer, byte[] hdrStaticInfo, int lumaBitdepth,
            int chromaBitdepth) {
        this.colorSpace = colorSpace;
        this.colorRange = colorRange;
        this.colorTransfer = colorTransfer;
        this.hdrStaticInfo = hdrStaticInfo;
        this.lumaBitdepth = lumaBitdepth;
        this.chromaBitdepth = chromaBitdepth;
    }
}
