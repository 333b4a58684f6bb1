// Stand-in for protobuf's message builder (obfuscated name), named by app.dispatch3.DispatchWrapper's Firestore branches (encodeTarget, decodeTarget, decodeBatch, encodeMutationBatch, encodeDocument, decodeMaybeDocument, toOrderList); only the members that file uses.
package com.google.protobuf;

public final class d0_2 {
    /** The message being built. */
    public final Object b;

    public d0_2(Object message) {
        this.b = message;
    }

    /** Copy-on-write before a change; the message here is never shared before c(), so nothing to copy. */
    public void e() {
    }

    /** Builds: hands back the message. */
    public Object c() {
        return b;
    }
}
