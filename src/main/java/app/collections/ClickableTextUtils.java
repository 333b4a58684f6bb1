package app.collections;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Shared static helpers: enum entries for the Java enums.
 */
public final class ClickableTextUtils {
    private ClickableTextUtils() {
    }

    public static <E extends Enum<E>> EnumEntries<E> enumEntries(E[] values) {
        return EnumEntriesKt.enumEntries(values);
    }
}
