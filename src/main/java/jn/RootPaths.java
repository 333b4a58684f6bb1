package jn;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The lists the root check walks, read from the root-check library (com.scottyab.rootbeer), which
 * keeps them in a class of its own package: the root-manager app packages, the potentially
 * dangerous app packages, the system paths that must not be writable, and the folders searched
 * for binaries.
 */
public final class RootPaths {
    private static final String LIBRARY_LISTS = "com.scottyab.rootbeer.Const";

    public static final String[] rootPaths = libraryList("knownRootAppsPackages");
    public static final String[] extraRootPaths = libraryList("knownDangerousAppsPackages");
    public static final String[] writablePaths = libraryList("pathsThatShouldNotBeWritable");

    private RootPaths() {
    }

    /** The folders searched for binaries, each ending in "/" (the device's own and those on PATH). */
    public static String[] getBinaryPaths() {
        try {
            Method paths = Class.forName(LIBRARY_LISTS).getDeclaredMethod("getPaths");
            paths.setAccessible(true);
            return (String[]) paths.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("The root-check library's path list is missing", e);
        }
    }

    private static String[] libraryList(String name) {
        try {
            Field field = Class.forName(LIBRARY_LISTS).getDeclaredField(name);
            field.setAccessible(true);
            return ((String[]) field.get(null)).clone();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("The root-check library's list " + name + " is missing", e);
        }
    }
}
