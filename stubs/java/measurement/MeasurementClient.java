// Stand-in for the Android privacy-sandbox measurement client, named by app.dispatch.ActionDispatcher.onStateChanged; only the members that file uses.
package measurement;

import android.content.Context;

public final class MeasurementClient {
    public final Context context;

    public MeasurementClient(Context context) {
        this.context = context;
    }
}
