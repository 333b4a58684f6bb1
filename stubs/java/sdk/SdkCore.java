// Stand-in for the Facebook SDK's FacebookSdk (not in this build), named by app.dispatch.ActionDispatcher.onStateChanged; only the members that file uses.
package sdk;

import android.content.Context;
import com.brabebex.ai.art.generator.App;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class SdkCore {
    public static final SdkCore INSTANCE = new SdkCore();
    public static final String domain = "facebook.com";
    public static boolean prefetchFlag;
    public static boolean appSwitchFlag;
    public static boolean networkCheckFlag;
    private static final Executor executor = Executors.newCachedThreadPool();

    private SdkCore() {
    }

    public static Executor getExecutor() {
        return executor;
    }

    public static String getGraphUrl() {
        return "https://graph." + domain;
    }

    /** No SDK logging is switched on in this build. */
    public static boolean isLoggingEnabled(LoggingBehavior behavior) {
        return false;
    }

    public static Context getContext() {
        return App.instance;
    }
}
