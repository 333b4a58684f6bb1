/*
 * Plants one root sign per test, launches, and checks that the start stops at the root dialog,
 * that its OK leaves no activity on top, and that the server never registered the device.
 * cleanDevice resets properties, mounts and the su file after every test, so a sign planted in one
 * test can't trip the next.
 */
package com.brabebex.ai.art.generator.start;

import android.content.pm.PackageInfo;

import com.brabebex.ai.art.generator.AppTest;
import com.brabebex.ai.art.generator.DeviceShell;
import com.brabebex.ai.art.generator.R;

import org.junit.After;
import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

import jn.RootPaths;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Each root check on its own ends the start at the root dialog, and its OK closes the app unregistered. */
public class RootCheckTest extends AppTest {

    @After
    public void cleanDevice() throws Exception {
        DeviceShell.setProperties(DeviceShell.CLEAN_PROPERTIES);
        DeviceShell.setMounts(DeviceShell.CLEAN_MOUNTS);
        // delete() just returns false when no su file was written, as in most tests.
        new File(DeviceShell.folder(), "su").delete();
    }

    private void launchIsRefused() {
        launch();
        assertTrue(texts().contains(app.getString(R.string.root_detect_message)));
        click(android.R.id.button1);
        assertNull(top());
        assertFalse(server.isRegistered(DEVICE_ID));
    }

    @Test
    public void rootManagerAppInstalled() {
        PackageInfo rootManager = new PackageInfo();
        // The first entry of RootPaths.rootPaths is installed as a package name.
        rootManager.packageName = RootPaths.rootPaths[0];
        shadowOf(app.getPackageManager()).installPackage(rootManager);
        launchIsRefused();
    }

    @Test
    public void suBinaryOnThePath() throws Exception {
        File su = new File(DeviceShell.folder(), "su");
        Files.writeString(su.toPath(), "#!/bin/sh\n");
        // The file must really be executable, or a failing launch would not be caused by this
        // check.
        assertTrue(su.setExecutable(true));
        launchIsRefused();
    }

    @Test
    public void insecureBuildProperty() throws Exception {
        // Only the ro.secure line flips from 1 to 0; every other property stays as in the clean
        // set.
        DeviceShell.setProperties(DeviceShell.CLEAN_PROPERTIES.replace("[ro.secure]: [1]", "[ro.secure]: [0]"));
        launchIsRefused();
    }

    @Test
    public void systemPathMountedReadWrite() throws Exception {
        // One extra mount line puts /system read-write on top of the clean mounts.
        DeviceShell.setMounts(DeviceShell.CLEAN_MOUNTS + "/dev/block/dm-2 on /system type ext4 (rw,seclabel,relatime)\n");
        launchIsRefused();
    }
}
