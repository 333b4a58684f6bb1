/*
 * Declares fixed int arrays of attribute resource ids as public static constants on an abstract
 * class, so they are reached through the class name. The arrays vary in size from empty to seven
 * entries, and some ids appear in more than one array.
 */
package app.resources;

/** Attribute resource id sets used when reading styled attributes. */
public abstract class StyleableAttrs {
    /**
     * This array has length zero, so any index into it is out of bounds.
     */
    public static final int[] emptyAttrSetA = new int[0];
    public static final int[] attrSetB = new int[] { 16842931 };
    public static final int[] attrSetC = new int[] { 16843071 };
    /**
     * Six entries, so valid positions run from 0 through 5.
     */
    public static final int[] attrSetD = new int[] { 2130968661, 2130968668, 2130968837, 2130969175, 2130969765, 2130969917 };
    public static final int[] emptyAttrSetE = new int[0];
    public static final int[] attrSetF = new int[] { 16843033, 2130969729, 2130969899, 2130969900 };
    public static final int[] attrSetG = new int[] { 16843074, 2130969892, 2130969893, 2130969894 };
    /**
     * Seven entries, the largest array in this class.
     */
    public static final int[] attrSetH = new int[] { 16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667 };
    public static final int[] emptyAttrSetI = new int[0];
    public static final int[] emptyAttrSetJ = new int[0];
    public static final int[] attrSetK = new int[] { 2130968629 };
    public static final int[] attrSetL = new int[] { 16843016, 2130968780, 2130968781, 2130968782 };
    public static final int[] attrSetM = new int[] { 16843015, 2130968740, 2130968758, 2130968759 };
    public static final int[] emptyAttrSetN = new int[0];
    public static final int[] attrSetO = new int[] { 16843436, 16843437 };
    public static final int[] attrSetP = new int[] { 16842766, 16842960, 16843156, 16843230, 16843231, 16843232 };
    public static final int[] emptyAttrSetQ = new int[0];
    public static final int[] emptyAttrSetR = new int[0];
    /**
     * The id 16843126 sits at position 0 here and at position 1 in attrSetV; each array keeps its
     * own order.
     */
    public static final int[] attrSetS = new int[] { 16843126, 16843465, 2130969556 };
    public static final int[] attrSetT = new int[] { 2130969558, 2130969565 };
    public static final int[] emptyAttrSetU = new int[0];
    public static final int[] attrSetV = new int[] { 16842930, 16843126, 16843131, 16843362, 2130969599 };
    public static final int[] emptyAttrSetW = new int[0];
    public static final int[] emptyAttrSetX = new int[0];
    public static final int[] attrSetY = new int[] { 16842752, 16842970, 2130969560, 2130969563, 2130969875 };
    public static final int[] attrSetZ = new int[] { 16842964, 2130968670, 2130968671 };
    /**
     * The id 16842960 sits at position 0 here but at position 1 in attrSetP.
     */
    public static final int[] attrSetUpperA = new int[] { 16842960, 16842994, 16842995 };
}
