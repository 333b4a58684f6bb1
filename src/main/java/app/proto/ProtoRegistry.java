/*
 * Builds the superclass either from a message passed in directly or from a default message
 * instance chosen by an integer kind. The int constructor goes through select, which maps kinds 1
 * to 13 to their own message types and sends every other value, including zero and negatives, to
 * DefaultMessage.
 */
package app.proto;

import com.google.protobuf.d0_2;
import com.google.protobuf.f0;

import protomessages.DefaultMessage;
import protomessages.EighthMessage;
import protomessages.EleventhMessage;
import protomessages.FifthMessage;
import protomessages.FirstMessage;
import protomessages.FourthMessage;
import protomessages.NinthMessage;
import protomessages.SecondMessage;
import protomessages.SeventhMessage;
import protomessages.SixthMessage;
import protomessages.TenthMessage;
import protomessages.ThirdMessage;

import sharedproto.ThirteenthMessage;

public final class ProtoRegistry extends d0_2 {
    public ProtoRegistry(int kind) {
        // select is static because it has to run before the superclass constructor, when no
        // instance method can yet be called.
        super(select(kind));
    }

    public ProtoRegistry(f0 message) {
        super(message);
    }

    // Picks the default message instance this builder is bound to for the given kind.
    private static f0 select(int kind) {
        switch (kind) {
            case 1: return FirstMessage.defaultInstance();
            case 2: return SecondMessage.defaultInstance();
            case 3: return ThirdMessage.defaultInstance();
            case 4: return FourthMessage.defaultInstance();
            case 5: return FifthMessage.defaultInstance();
            case 6: return SixthMessage.defaultInstance();
            case 7: return SeventhMessage.defaultInstance();
            case 8: return EighthMessage.defaultInstance();
            case 9: return NinthMessage.defaultInstance();
            case 10: return TenthMessage.defaultInstance();
            case 11: return EleventhMessage.defaultInstance();
            // Kind 12 is the one case not taken from a protomessages or sharedproto class; it
            // comes from a static call into the protobuf package instead.
            case 12: return com.google.protobuf.e_2.v();
            case 13: return ThirteenthMessage.defaultInstance();
            default: return DefaultMessage.defaultInstance();
        }
    }
}
