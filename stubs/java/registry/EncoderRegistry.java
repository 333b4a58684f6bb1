// Stand-in for the data-transport encoders' descriptor chain (ML Kit logging, library internals) under the made-up name that the logging encoders in app.collections use: each field, tagged, is kept in order.
package registry;

import descriptors.DescriptorBuilder;
import properties.TagProperty;

import java.util.ArrayList;
import java.util.List;

public final class EncoderRegistry {
    public static final List<DescriptorBuilder> FIELDS = new ArrayList<>();

    private EncoderRegistry() {
    }

    /** Tags the field, keeps it, and starts the builder of the next field. */
    public static DescriptorBuilder withField(TagProperty tag, DescriptorBuilder field, String nextName) {
        register(tag, field);
        return new DescriptorBuilder(nextName);
    }

    /** Tags the last field and keeps it. */
    public static void register(TagProperty tag, DescriptorBuilder field) {
        field.tag = tag.tag;
        FIELDS.add(field);
    }
}
