// Stand-in for a library registry entry.
package model;

/** A registered entry: whether it is in use and its value. */
public interface Entry {
    boolean isActive();

    int getValue();
}
