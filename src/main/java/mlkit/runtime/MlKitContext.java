/*
 * Process-wide holder of a ComponentRegistry. LOCK guards reads of the singleton in getInstance.
 * getInstance fails its state check until instance is set. get fails once this object is no longer
 * the current instance, so a replaced context resolves no components.
 */
package mlkit.runtime;

import android.content.Context;

import checks.Checks;

import components.ComponentRegistry;

public final class MlKitContext {
    /**
     * Not assigned in this class. getInstance treats null as not initialized.
     */
    public static MlKitContext instance;
    public static final Object LOCK = new Object();
    public ComponentRegistry componentRegistry;

    public static MlKitContext getInstance() {
        MlKitContext mlKitContext;
        synchronized (LOCK) {
            boolean initialized = true;
            if (instance == null) {
                initialized = false;
            }
            Checks.checkState("MlKitContext has not been initialized", initialized);
            mlKitContext = instance;
            Checks.checkNotNull(mlKitContext);
        }
        return mlKitContext;
    }

    public final Object get(Class cls) {
        boolean current;
        // Unlike getInstance, this reads instance without holding LOCK.
        if (instance == this) {
            current = true;
        } else {
            current = false;
        }
        Checks.checkState("MlKitContext has been deleted", current);
        Checks.checkNotNull(this.componentRegistry);
        // Resolves the requested class from the registry; for example, getApplicationContext
        // passes Context.class.
        return this.componentRegistry.get(cls);
    }

    public final Context getApplicationContext() {
        return (Context) get(Context.class);
    }
}
