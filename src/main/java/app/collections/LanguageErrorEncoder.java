/*
 * Registers two chained fields when the class loads: "language" with tag 1 and "errorCode" with
 * tag 2. It also provides one shared encoder that requires a non-null value.
 */
package app.collections;

import descriptors.DescriptorBuilder;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import properties.TagProperty;
import registry.EncoderRegistry;
import support.Preconditions;

public final class LanguageErrorEncoder implements ObjectEncoder {
    public static final LanguageErrorEncoder INSTANCE = new LanguageErrorEncoder();

    @Override
    public final void encode(Object value, Object encoderContext) {
        Preconditions.checkNotNull(value);
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    static {
        DescriptorBuilder languageField = new DescriptorBuilder("language");
        TagProperty languageTag = new TagProperty(16, 0);
        languageTag.tag = 1;
        DescriptorBuilder errorCodeField = EncoderRegistry.withField(languageTag, languageField, "errorCode");
        TagProperty errorCodeTag = new TagProperty(16, 0);
        errorCodeTag.tag = 2;
        EncoderRegistry.register(errorCodeTag, errorCodeField);
    }
}
