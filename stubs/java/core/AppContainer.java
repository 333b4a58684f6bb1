// Stand-in for the Firebase app and its component container (Firebase, not rebuilt here; made-up name the code uses): one per running application, handing out its components.
package core;

import android.app.Application;
import android.content.Context;

import config.ConfigComponent;

public final class AppContainer {
    private static AppContainer instance;

    private final Context context;
    private final ConfigComponent configComponent;

    private AppContainer(Context context) {
        this.context = context;
        this.configComponent = new ConfigComponent(context);
    }

    /** The default Firebase app of the running application. */
    public static synchronized AppContainer getInstance() {
        Application application = currentApplication();
        if (instance == null || instance.context != application) {
            instance = new AppContainer(application);
        }
        return instance;
    }

    public Context getApplicationContext() {
        return context;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(Class<T> component) {
        if (component == ConfigComponent.class) {
            return (T) configComponent;
        }
        throw new IllegalArgumentException("No component " + component.getName() + " in this Firebase app");
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.", e);
        }
    }
}
