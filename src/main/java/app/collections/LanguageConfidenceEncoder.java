/*
 * Encodes a LanguageInfoSummary2 as two fields, confidence with tag 1 and languageCode with tag 2.
 * Each field has its own descriptor, built independently through DescriptorChain.build in the
 * static block. encode adds the two fields to the context in that order.
 */
package app.collections;

import java.io.IOException;

import annotations.FieldAnnotation;
import descriptors.DescriptorBuilder;
import encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;
import fields.DescriptorChain;

public final class LanguageConfidenceEncoder implements ObjectEncoder {
    public static final LanguageConfidenceEncoder instance = new LanguageConfidenceEncoder();
    /**
     * Both descriptors are public and final and are assigned once, in the static block below.
     */
    public static final FieldDescriptor confidence;
    public static final FieldDescriptor languageCode;

    static {
        DescriptorBuilder builder = new DescriptorBuilder("confidence");
        FieldAnnotation spec = new FieldAnnotation(16, 0);
        spec.tag = 1;
        confidence = DescriptorChain.build(spec, builder);
        DescriptorBuilder builder2 = new DescriptorBuilder("languageCode");
        FieldAnnotation spec2 = new FieldAnnotation(16, 0);
        spec2.tag = 2;
        languageCode = DescriptorChain.build(spec2, builder2);
    }

    @Override
    public final void encode(Object obj, Object objectEncoderContext) throws IOException {
        LanguageInfoSummary2 language = (LanguageInfoSummary2) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
        // confidence stays a boxed Float and reaches the context without unboxing.
        Float confidenceValue = language.confidence;
        context.add(confidence, confidenceValue);
        context.add(languageCode, language.languageCode);
    }
}
