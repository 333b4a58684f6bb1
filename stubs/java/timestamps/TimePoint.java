// Stand-in for Firestore's Timestamp (not in this build), named by app.dispatch3.DispatchWrapper's decodeBatch; only the members that file uses.
package timestamps;

public final class TimePoint {
    public final int nanoseconds;
    public final long seconds;

    public TimePoint(int nanoseconds, long seconds) {
        this.nanoseconds = nanoseconds;
        this.seconds = seconds;
    }
}
