// Stand-in for the media library's Metadata (read from a bundle as a Parcelable), named by app.dispatch.ActionDispatcher's bundle branches; only the members that file uses.
package media;

public class Metadata {
}
