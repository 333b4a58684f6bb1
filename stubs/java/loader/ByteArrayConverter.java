// Stand-in for Glide's ByteArrayLoader.Converter (made-up name), named by app.dispatch3.DispatchWrapper's getStreamClass and toInputStream; only the members that file uses.
package loader;

public interface ByteArrayConverter {
    Class getStreamClass();

    Object toInputStream(byte[] bytes);
}
