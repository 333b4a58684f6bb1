package app.handlers;

import com.google.android.gms.internal.play_billing.s_2;
import com.brabebex.ai.art.generator.App;

public abstract class AppInstanceProvider {

    /**
     * Returns the App singleton. When it is unset, this method never returns normally.
     */
    public static App getApp() {
        App app = App.instance;
        if (app != null) {
            return app;
        }
        s_2.Q0("instance");
        throw null;
    }
}
