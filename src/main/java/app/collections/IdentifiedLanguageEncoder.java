/*
 * Encodes a LanguageInfoSummary by adding its nested identifiedLanguage value, a
 * LanguageInfoSummary2, to the encoder context under one descriptor. That descriptor is tagged 1
 * and is built once in the static block.
 */
package app.collections;

import java.io.IOException;

import annotations.FieldAnnotation;
import descriptors.DescriptorBuilder;
import encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;
import fields.DescriptorChain;

/** This class provides the encoding logic while encoding LanguageInfoSummary object. */
public final class IdentifiedLanguageEncoder implements ObjectEncoder {
    /** The singleton instance. */
    public static final IdentifiedLanguageEncoder instance = new IdentifiedLanguageEncoder();

    /**
     * The descriptor for the only encoded field. It is assigned in the static block, so it is set
     * before any encode call can use it.
     */
    public static final FieldDescriptor identifiedLanguage;

    static {
        DescriptorBuilder builder = new DescriptorBuilder("identifiedLanguage");
        FieldAnnotation spec = new FieldAnnotation(16, 0);
        spec.tag = 1;
        identifiedLanguage = DescriptorChain.build(spec, builder);
    }

    @Override
    public final void encode(Object obj, Object objectEncoderContext) throws IOException {
        LanguageInfoSummary language = (LanguageInfoSummary) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
        LanguageInfoSummary2 identified = language.identifiedLanguage;
        // The nested object is handed over unconverted, and the context decides how a
        // LanguageInfoSummary2 is written.
        context.add(identifiedLanguage, identified);
    }
}
