/*
 * Registers the field layout of labeler options with the encoder registry: maxLabels gets tag 1,
 * confidenceThreshold tag 2 and customLocalModelOptions tag 3. Each addAndNext call pairs an
 * annotation with the current descriptor and returns the descriptor for the next named field. The
 * order of these calls therefore sets which tag each field gets.
 */
package app.collections;

import annotations.FieldAnnotation;
import descriptors.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import registry.EncoderRegistry;
import util.Preconditions;

public final class LabelerOptionsEncoder implements ObjectEncoder {
    public static final LabelerOptionsEncoder INSTANCE = new LabelerOptionsEncoder();

    // Registers each field with its numeric tag, chaining to the next field.
    static {
        FieldDescriptor maxLabelsDescriptor2 = new FieldDescriptor("maxLabels");
        FieldAnnotation fieldAnnotation =
                new FieldAnnotation(16, 0);
        fieldAnnotation.tag = 1;
        FieldDescriptor confidenceThresholdDescriptor2 =
                EncoderRegistry.addAndNext(fieldAnnotation, maxLabelsDescriptor2, "confidenceThreshold");
        FieldAnnotation fieldAnnotation2 = new FieldAnnotation(16, 0);
        fieldAnnotation2.tag = 2;
        FieldDescriptor customLocalModelOptionsDescriptor2 =
                EncoderRegistry.addAndNext(fieldAnnotation2, confidenceThresholdDescriptor2, "customLocalModelOptions");
        FieldAnnotation fieldAnnotation3 = new FieldAnnotation(16, 0);
        fieldAnnotation3.tag = 3;
        EncoderRegistry.add(fieldAnnotation3, customLocalModelOptionsDescriptor2);
    }

    /**
     * Any value type is accepted at compile time, but the context must be an ObjectEncoderContext
     * or the cast throws.
     */
    @Override
    public final void encode(Object value, Object encoderContext) {
        Preconditions.check(value);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        // This encoder has no encoding logic and always fails.
        throw null;
    }
}
