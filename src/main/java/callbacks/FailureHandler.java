package callbacks;

import app.startup.SettingsManager;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Kind 12: the remote settings could not be loaded; the start goes on without them.
 */
public final class FailureHandler implements OnFailureListener {
    public final int kind;
    public final SettingsManager settingsManager;

    public FailureHandler(int kind, SettingsManager settingsManager) {
        this.kind = kind;
        this.settingsManager = settingsManager;
    }

    @Override
    public void onFailure(Exception e) {
        e.printStackTrace();
        settingsManager.handleSettings(null);
    }
}
