// Stand-in for a library marker interface the merged app class implements.
package common;

/** A part that can be handed out by a registry; it has no members of its own. */
public interface Component {
}
