/*
 * Registers one field, "api" with tag 1, in EncoderRegistry when the class is first loaded, and
 * exposes a single shared encoder. Its encode method requires a non-null value and an
 * ObjectEncoderContext.
 */
package app.collections;

import descriptors.DescriptorBuilder;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import properties.TagProperty;
import registry.EncoderRegistry;
import support.Preconditions;

public final class ApiEncoder implements ObjectEncoder {
    /**
     * Java creates this instance before the static block below runs, so the constructor must not
     * depend on the registration.
     */
    public static final ApiEncoder INSTANCE = new ApiEncoder();

    static {
        DescriptorBuilder apiField = new DescriptorBuilder("api");
        TagProperty apiTag = new TagProperty(16, 0);
        apiTag.tag = 1;
        EncoderRegistry.register(apiTag, apiField);
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        Preconditions.checkNotNull(value);
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
