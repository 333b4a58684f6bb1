// Stand-in for a static read that R8 left in ViewUtils (from Guava's Platform class) under a made-up name; it only holds 0.
package platform;

public final class PlatformFlags {
    public static final int value = 0;

    private PlatformFlags() {
    }
}
