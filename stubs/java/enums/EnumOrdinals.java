// Stand-in for R8's enum-ordinal helpers, named by app.dispatch3.DispatchWrapper's encodeDocument, decodeMaybeDocument and toOrderList; only the members that file uses.
package enums;

public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    /** Whether two ordinals are the same. */
    public static boolean same(int first, int second) {
        return first == second;
    }

    /** The constant's ordinal. */
    public static int indexOf(Enum constant) {
        return constant.ordinal();
    }
}
