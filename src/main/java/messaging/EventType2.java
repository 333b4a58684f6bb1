/*
 * Numbered enum of messaging event kinds. getNumber returns each constant's fixed number, with 0
 * for UNKNOWN_EVENT.
 */
package messaging;

import proto.NumberedEnum;

public enum EventType2 implements NumberedEnum {
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2),
    ;
    public final int number;

    EventType2(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }
}
