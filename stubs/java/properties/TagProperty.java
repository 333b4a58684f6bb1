// Stand-in for the data-transport encoders' protobuf tag annotation (ML Kit logging, library internals) under the made-up name that the logging encoders in app.collections use: the field's tag number.
package properties;

public final class TagProperty {
    public final int flags;
    public final int encoding;
    public int tag;

    public TagProperty(int flags, int encoding) {
        this.flags = flags;
        this.encoding = encoding;
    }
}
