/*
 * Registers a single field, "identifiedLanguages" with tag 1, in EncoderRegistry when the class is
 * loaded. It exposes one shared encoder whose encode rejects a null value and casts the context to
 * ObjectEncoderContext.
 */
package app.collections;

import descriptors.DescriptorBuilder;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import properties.TagProperty;
import registry.EncoderRegistry;
import support.Preconditions;

public final class IdentifiedLanguagesEncoder implements ObjectEncoder {
    public static final IdentifiedLanguagesEncoder INSTANCE = new IdentifiedLanguagesEncoder();

    static {
        DescriptorBuilder languagesField = new DescriptorBuilder("identifiedLanguages");
        TagProperty languagesTag = new TagProperty(16, 0);
        languagesTag.tag = 1;
        EncoderRegistry.register(languagesTag, languagesField);
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        Preconditions.checkNotNull(value);
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
