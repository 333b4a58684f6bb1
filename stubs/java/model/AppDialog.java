// Stand-in for Firestore's SnapshotVersion (made-up name; not in this build), named by app.dispatch3.DispatchWrapper's Firestore branches; only the members that file uses.
package model;

import timestamps.TimePoint;

public final class AppDialog {
    public final TimePoint timestamp;

    public AppDialog(TimePoint timestamp) {
        this.timestamp = timestamp;
    }
}
