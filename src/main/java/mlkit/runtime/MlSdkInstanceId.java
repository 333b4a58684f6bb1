/*
 * Component that returns an identifier stored in shared preferences. The first call creates a
 * random UUID, and later calls return the stored value. Its COMPONENT spec declares MlKitContext
 * and Context as required dependencies and builds instances through MlComponentRegistrar.
 */
package mlkit.runtime;

import android.content.Context;

import components.ComponentDependency;
import components.ComponentSpec;

import media.ComponentBuilder;

import java.util.UUID;

public final class MlSdkInstanceId {
    public static final ComponentSpec COMPONENT;
    public final Context context;

    static {
        ComponentBuilder builder = ComponentSpec.builder(MlSdkInstanceId.class);
        builder.add(ComponentDependency.required(MlKitContext.class));
        builder.add(ComponentDependency.required(Context.class));
        builder.factory = MlComponentRegistrar.INSTANCE;
        COMPONENT = builder.build();
    }

    public MlSdkInstanceId(Context context) {
        this.context = context;
    }

    /**
     * Synchronized so that two first calls on the same object cannot each write a different UUID.
     * The value is returned at once, while apply saves it to disk in the background.
     */
    public final synchronized String getInstanceId() {
        String string = this.context.getSharedPreferences("com.google.mlkit.internal", 0).getString("ml_sdk_instance_id", null);
        if (string != null) {
            return string;
        }
        String uuid = UUID.randomUUID().toString();
        this.context.getSharedPreferences("com.google.mlkit.internal", 0).edit().putString("ml_sdk_instance_id", uuid).apply();
        return uuid;
    }
}
