// Stand-in for an R8-outlined StringBuilder helper under the made-up name ViewUtils calls.
package support;

public final class CommonUtil {
    private CommonUtil() {
    }

    /** A builder holding first, second and third in order. */
    public static StringBuilder newBuilder(String first, String second, String third) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        return builder;
    }
}
