// Stand-in for the media library's MediaItem.ClippingProperties, named by app.dispatch.ActionDispatcher's bundle branches; only the members that file uses.
package media;

public final class ClippingProperties extends ClippingConfiguration {
    /** The whole source. */
    public static final ClippingProperties UNSET = new ClippingProperties(new ClippingBuilder());

    public ClippingProperties(ClippingBuilder builder) {
        super(builder);
    }
}
