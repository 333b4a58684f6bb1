// Stand-in for a library registry entry accessor.
package model;

/** Reads an entry's state and value. */
public interface EntryAccessor {
    boolean isActive(Object entry);

    int getValue(Object entry);
}
