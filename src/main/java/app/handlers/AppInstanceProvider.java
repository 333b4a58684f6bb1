/*
 * Returns the App held in App.instance, or throws Kotlin's uninitialized-property exception naming
 * "instance" while that field is still null.
 */
package app.handlers;

import kotlin.jvm.internal.Intrinsics;
import com.brabebex.ai.art.generator.App;

public abstract class AppInstanceProvider {

    public static App getApp() {
        App app = App.instance;
        if (app != null) {
            return app;
        }
        Intrinsics.throwUninitializedPropertyAccessException("instance");
        throw null;
    }
}
