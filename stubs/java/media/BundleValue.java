// Stand-in for the media library's Bundleable (a value that a bundle creator reads back), named by app.dispatch.ActionDispatcher's bundle branches; only the members that file uses.
package media;

public interface BundleValue {
}
