package com.brabebex.ai.art.generator;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The shell tools of the emulated device. The app's root checks run getprop, mount and which and
 * look for su and magisk on PATH; under Robolectric those would be the host's own tools (a Linux
 * host has su), so the test JVM runs with PATH set to this folder alone (see the surefire
 * configuration) and this class fills it: getprop and mount print getprop.txt and mount.txt, which
 * start as a clean device's and which tests may overwrite; which searches PATH like the device's.
 */
public final class DeviceShell {
    public static final String FOLDER_NAME = "device-shell";

    public static final String CLEAN_PROPERTIES = "[ro.build.tags]: [release-keys]\n"
            + "[ro.debuggable]: [0]\n"
            + "[ro.secure]: [1]\n";

    public static final String CLEAN_MOUNTS = "/dev/block/dm-0 on / type ext4 (ro,seclabel,relatime)\n"
            + "/dev/block/dm-1 on /vendor type ext4 (ro,seclabel,relatime)\n"
            + "tmpfs on /dev type tmpfs (rw,seclabel,nosuid,relatime,mode=755)\n"
            + "/dev/block/dm-5 on /data type f2fs (rw,lazytime,seclabel,nosuid,nodev)\n";

    private DeviceShell() {
    }

    /** The device's tool folder: PATH's entry named device-shell, or null when the JVM runs with the host's PATH. */
    public static File folder() {
        String path = System.getenv("PATH");
        if (path == null) {
            return null;
        }
        for (String entry : path.split(File.pathSeparator)) {
            if (new File(entry).getName().equals(FOLDER_NAME)) {
                return new File(entry);
            }
        }
        return null;
    }

    /** Writes the tools with a clean device's properties and mounts; false when PATH has no device folder. */
    public static boolean install() throws IOException {
        File folder = folder();
        if (folder == null) {
            return false;
        }
        folder.mkdirs();
        tool(folder, "getprop", "#!/bin/sh\nexec /bin/cat \"${0%/*}/getprop.txt\"\n");
        tool(folder, "mount", "#!/bin/sh\nexec /bin/cat \"${0%/*}/mount.txt\"\n");
        tool(folder, "which", "#!/bin/sh\n"
                + "status=1\n"
                + "for name in \"$@\"; do\n"
                + "  IFS=:\n"
                + "  for dir in $PATH; do\n"
                + "    if [ -x \"$dir/$name\" ]; then echo \"$dir/$name\"; status=0; break; fi\n"
                + "  done\n"
                + "done\n"
                + "exit $status\n");
        setProperties(CLEAN_PROPERTIES);
        setMounts(CLEAN_MOUNTS);
        return true;
    }

    /** What getprop prints, one "[key]: [value]" a line. */
    public static void setProperties(String lines) throws IOException {
        write(new File(folder(), "getprop.txt"), lines);
    }

    /** What mount prints, one "device on path type fs (options)" a line. */
    public static void setMounts(String lines) throws IOException {
        write(new File(folder(), "mount.txt"), lines);
    }

    private static void tool(File folder, String name, String script) throws IOException {
        File file = new File(folder, name);
        write(file, script);
        if (!file.setExecutable(true)) {
            throw new IOException("Can't make " + file + " executable");
        }
    }

    private static void write(File file, String text) throws IOException {
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }
}
