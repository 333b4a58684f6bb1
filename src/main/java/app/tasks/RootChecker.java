package app.tasks;

import android.content.Context;
import android.content.pm.PackageManager;

import com.scottyab.rootbeer.RootBeer;
import com.scottyab.rootbeer.util.QLog;

import java.util.List;

/**
 * The device checks of the root-check library that the launcher runs one by one; TaskRunner also
 * uses it to mark a pending release done.
 */
public final class RootChecker extends RootBeer {
    public final Context context;
    public final int mode;
    /** Whether the native check logs its debug messages; on, as in the library. */
    public boolean logDebug = true;
    /** Set once a pending release is done. */
    public boolean released;

    public RootChecker(Context context, int mode) {
        super(context);
        this.context = context;
        this.mode = mode;
    }

    /** True when any of the given app packages is installed. */
    public boolean checkPaths(List<String> packages) {
        PackageManager packageManager = context.getPackageManager();
        boolean found = false;
        for (String packageName : packages) {
            try {
                packageManager.getPackageInfo(packageName, 0);
                QLog.e(packageName + " ROOT management app detected!");
                found = true;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        return found;
    }

    /** Marks a pending release as done (the audio-release role TaskRunner kind 0 gives this class). */
    public synchronized void markReleased() {
        released = true;
        notifyAll();
    }

    /** True when a binary of this name is in one of the library's binary folders. */
    public static boolean checkCommand(String binaryName) {
        return new RootBeer(null).checkForBinary(binaryName);
    }
}
