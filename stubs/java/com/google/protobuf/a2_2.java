// Stand-in for protobuf's Timestamp message (obfuscated name; Firestore is not in this build), named by app.dispatch3.DispatchWrapper's Firestore branches (encodeTarget, decodeTarget, decodeBatch, encodeMutationBatch, encodeDocument, decodeMaybeDocument, toOrderList); only the members that file uses.
package com.google.protobuf;

public final class a2_2 {
    public final long seconds;
    public final int nanos;

    public a2_2(long seconds, int nanos) {
        this.seconds = seconds;
        this.nanos = nanos;
    }

    /** The seconds. */
    public long z() {
        return seconds;
    }

    /** The nanoseconds. */
    public int y() {
        return nanos;
    }
}
