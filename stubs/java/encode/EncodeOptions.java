// Stand-in for Glide's Options (made-up name), named by app.dispatch3.DispatchWrapper's writeStreamToFile; only the members that file uses.
package encode;

public final class EncodeOptions {
}
