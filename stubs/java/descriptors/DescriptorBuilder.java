// Stand-in for the data-transport encoders' field-descriptor builder (ML Kit logging, library internals) under the made-up name that the logging encoders in app.collections use: a field's name and its tag.
package descriptors;

public final class DescriptorBuilder {
    public final String name;
    public int tag;

    public DescriptorBuilder(String name) {
        this.name = name;
    }
}
