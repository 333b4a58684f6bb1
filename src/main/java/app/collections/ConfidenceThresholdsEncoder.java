/*
 * Encodes a ConfidenceThresholds value as three tagged fields. The static block builds one
 * FieldDescriptor per field name, with tags 1, 2 and 3. encode then adds all three descriptors to
 * the ObjectEncoderContext in that same tag order.
 */
package app.collections;

import descriptors.DescriptorBuilder;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import properties.TagProperty;
import registry.EncoderRegistry;

import java.io.IOException;

public final class ConfidenceThresholdsEncoder implements ObjectEncoder {
    /**
     * Java creates this instance before the static block runs. While the constructor runs, the
     * three descriptor fields below are still null.
     */
    public static final ConfidenceThresholdsEncoder INSTANCE = new ConfidenceThresholdsEncoder();
    /**
     * These are assigned only in the static block, so they are set before any caller can reach
     * encode through INSTANCE.
     */
    public static final FieldDescriptor allLanguagesThresholdDescriptor;
    public static final FieldDescriptor confidenceThresholdDescriptor;
    public static final FieldDescriptor languageThresholdDescriptor;

    static {
        DescriptorBuilder languageField = new DescriptorBuilder("identifyLanguageConfidenceThreshold");
        TagProperty languageTag = new TagProperty(16, 0);
        languageTag.tag = 1;
        languageThresholdDescriptor = EncoderRegistry.buildDescriptor(languageTag, languageField);
        DescriptorBuilder allLanguagesField = new DescriptorBuilder("identifyAllLanguagesConfidenceThreshold");
        TagProperty allLanguagesTag = new TagProperty(16, 0);
        allLanguagesTag.tag = 2;
        allLanguagesThresholdDescriptor = EncoderRegistry.buildDescriptor(allLanguagesTag, allLanguagesField);
        DescriptorBuilder confidenceField = new DescriptorBuilder("confidenceThreshold");
        TagProperty confidenceTag = new TagProperty(16, 0);
        confidenceTag.tag = 3;
        confidenceThresholdDescriptor = EncoderRegistry.buildDescriptor(confidenceTag, confidenceField);
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        // A value of any other type fails here with ClassCastException, before anything is added
        // to the context.
        ConfidenceThresholds confidenceThresholds = (ConfidenceThresholds) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        // The first two fields are written with a null value. Only the third carries data from the
        // object.
        objectEncoderContext.add(languageThresholdDescriptor, null);
        objectEncoderContext.add(allLanguagesThresholdDescriptor, null);
        objectEncoderContext.add(confidenceThresholdDescriptor, confidenceThresholds.confidence);
    }
}
