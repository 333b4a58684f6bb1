// Stand-in for the media library's Timeline's empty timeline, named by app.dispatch.ActionDispatcher's bundle branches; only the members that file uses.
package media;

public final class EmptyTimeline extends Timeline {
}
