// Stand-in for the media library's MediaItem.ClippingConfiguration.Builder, named by app.dispatch.ActionDispatcher's bundle branches; only the members that file uses.
package media;

public final class ClippingBuilder {
    public long startPositionMs;
    /** Long.MIN_VALUE: to the end of the source. */
    public long endPositionMs = Long.MIN_VALUE;
    public boolean relativeToLiveWindow;
    public boolean relativeToDefaultPosition;
    public boolean startsAtKeyFrame;
}
