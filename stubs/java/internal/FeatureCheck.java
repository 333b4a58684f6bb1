// Stand-in for the Facebook SDK's feature check task (not in this build), named by app.dispatch.ActionDispatcher.onStateChanged; only the members that file uses.
package internal;

import reports.ReportCallback;

public final class FeatureCheck implements Runnable {
    public final ReportCallback callback;
    public final Feature feature;

    public FeatureCheck(ReportCallback callback, Feature feature) {
        this.callback = callback;
        this.feature = feature;
    }

    /** The SDK's feature switches are not here, so no feature is reported on. */
    @Override
    public void run() {
    }
}
