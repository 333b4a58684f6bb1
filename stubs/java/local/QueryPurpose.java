// Stand-in for Firestore's QueryPurpose (not in this build), named by app.dispatch3.DispatchWrapper's encodeTarget and decodeTarget; only the members that file uses.
package local;

public enum QueryPurpose {
    LISTEN
}
