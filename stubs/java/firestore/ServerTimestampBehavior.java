// Stand-in for Cloud Firestore's DocumentSnapshot.ServerTimestampBehavior (Firebase, under the made-up name the code uses).
package firestore;

public final class ServerTimestampBehavior {
    public static final com.google.firebase.firestore.DocumentSnapshot.ServerTimestampBehavior DEFAULT =
            com.google.firebase.firestore.DocumentSnapshot.ServerTimestampBehavior.DEFAULT;

    private ServerTimestampBehavior() {
    }
}
