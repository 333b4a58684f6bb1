/*
 * Numbered enum of client platforms. getNumber returns each constant's fixed number, with 0 for
 * UNKNOWN_OS.
 */
package messaging;

import proto.NumberedEnum;

public enum PlatformType implements NumberedEnum {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3),
    ;
    public final int number;

    PlatformType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }
}
