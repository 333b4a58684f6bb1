/*
 * Chains two fields in EncoderRegistry when the class loads: "language" with tag 1, then
 * "inferenceCommonLogEvent" with tag 2. The shared encoder's encode requires a non-null value and
 * an ObjectEncoderContext.
 */
package app.collections;

import descriptors.DescriptorBuilder;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import properties.TagProperty;
import registry.EncoderRegistry;
import support.Preconditions;

public final class LanguageEventEncoder implements ObjectEncoder {
    public static final LanguageEventEncoder INSTANCE = new LanguageEventEncoder();

    static {
        DescriptorBuilder languageField = new DescriptorBuilder("language");
        TagProperty languageTag = new TagProperty(16, 0);
        languageTag.tag = 1;
        // The language field comes first in the chain, and the common event field follows as the
        // second, tagged entry.
        DescriptorBuilder commonEventField = EncoderRegistry.withField(languageTag, languageField, "inferenceCommonLogEvent");
        TagProperty commonEventTag = new TagProperty(16, 0);
        commonEventTag.tag = 2;
        EncoderRegistry.register(commonEventTag, commonEventField);
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        Preconditions.checkNotNull(value);
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
