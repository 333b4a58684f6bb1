/*
 * Runnable that leaves the initial screen: mode 0 opens MainActivity, any other mode opens
 * TutorialActivity, and either way the InitialActivity is finished.
 */
package app.startup;

import android.content.Intent;

import com.brabebex.ai.art.generator.views.activity.initial.InitialActivity;
import com.brabebex.ai.art.generator.views.activity.main.MainActivity;
import com.brabebex.ai.art.generator.views.activity.tutorial.TutorialActivity;

public final class NavigateRunnable implements Runnable {
    public final int mode;
    public final InitialActivity activity;

    public NavigateRunnable(InitialActivity initialActivity, int i) {
        this.mode = i;
        this.activity = initialActivity;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        InitialActivity activity = this.activity;
        switch (mode) {
            case 0:
                int i = InitialActivity.INITIAL_FLAG;
                activity.startActivity(new Intent(activity, MainActivity.class));
                // Finishing after startActivity removes the initial screen from the back stack, so
                // pressing back from the new screen does not return to it.
                activity.finish();
                return;
            default:
                int i2 = InitialActivity.INITIAL_FLAG;
                activity.startActivity(new Intent(activity, TutorialActivity.class));
                activity.finish();
                return;
        }
    }
}
