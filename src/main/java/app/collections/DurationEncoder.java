/*
 * Builds a chain of three fields when the class loads: "language" tag 1, "durationMs" tag 2 and
 * "errorCode" tag 3. Each withField call takes the previous tag and builder plus the next name,
 * and register closes the chain. encode requires a non-null value.
 */
package app.collections;

import descriptors.DescriptorBuilder;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import properties.TagProperty;
import registry.EncoderRegistry;
import support.Preconditions;

public final class DurationEncoder implements ObjectEncoder {
    public static final DurationEncoder INSTANCE = new DurationEncoder();

    static {
        DescriptorBuilder languageField = new DescriptorBuilder("language");
        TagProperty languageTag = new TagProperty(16, 0);
        languageTag.tag = 1;
        // Tags must be set before the TagProperty is passed on, because each one is handed over
        // right after its tag is assigned.
        DescriptorBuilder durationField = EncoderRegistry.withField(languageTag, languageField, "durationMs");
        TagProperty durationTag = new TagProperty(16, 0);
        durationTag.tag = 2;
        DescriptorBuilder errorCodeField = EncoderRegistry.withField(durationTag, durationField, "errorCode");
        TagProperty errorCodeTag = new TagProperty(16, 0);
        errorCodeTag.tag = 3;
        EncoderRegistry.register(errorCodeTag, errorCodeField);
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        Preconditions.checkNotNull(value);
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
