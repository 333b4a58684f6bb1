// Stand-in for kotlin.text's String.equals(other, ignoreCase) under the obfuscated name the code calls (K).
package lp;

public final class p_2 {
    private p_2() {
    }

    public static boolean K(String a, String b, boolean ignoreCase) {
        if (a == null || b == null) {
            return a == b;
        }
        return ignoreCase ? a.equalsIgnoreCase(b) : a.equals(b);
    }
}
