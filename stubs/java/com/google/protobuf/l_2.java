// Stand-in for protobuf's ByteString (obfuscated name), named by app.dispatch3.DispatchWrapper's decodeTarget; only the members that file uses.
package com.google.protobuf;

public final class l_2 {
}
