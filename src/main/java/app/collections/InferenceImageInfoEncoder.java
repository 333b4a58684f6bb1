/*
 * Registers field descriptors with the encoder registry, using the same three names and the same
 * tags 1, 2 and 3 as InferenceCommonLogEventEncoder. Each FieldAnnotation gets its tag set before
 * it is passed to the registry, and each descriptor returned by addAndNext feeds the next call.
 * INSTANCE is the shared encoder.
 */
package app.collections;

import annotations.FieldAnnotation;
import descriptors.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import registry.EncoderRegistry;
import util.Preconditions;

public final class InferenceImageInfoEncoder implements ObjectEncoder {
    public static final InferenceImageInfoEncoder INSTANCE = new InferenceImageInfoEncoder();

    // Registers each field with its numeric tag, chaining to the next field.
    static {
        FieldDescriptor inferenceCommonLogEventDescriptor2 = new FieldDescriptor("inferenceCommonLogEvent");
        FieldAnnotation fieldAnnotation =
                new FieldAnnotation(16, 0);
        fieldAnnotation.tag = 1;
        FieldDescriptor optionsDescriptor2 =
                EncoderRegistry.addAndNext(fieldAnnotation, inferenceCommonLogEventDescriptor2, "options");
        FieldAnnotation fieldAnnotation2 = new FieldAnnotation(16, 0);
        fieldAnnotation2.tag = 2;
        FieldDescriptor imageInfoDescriptor2 =
                EncoderRegistry.addAndNext(fieldAnnotation2, optionsDescriptor2, "imageInfo");
        FieldAnnotation fieldAnnotation3 = new FieldAnnotation(16, 0);
        fieldAnnotation3.tag = 3;
        EncoderRegistry.add(fieldAnnotation3, imageInfoDescriptor2);
    }

    /**
     * Preconditions.check runs on value first. Then encoderContext is cast to
     * ObjectEncoderContext, which throws ClassCastException for any other type.
     */
    @Override
    public final void encode(Object value, Object encoderContext) {
        Preconditions.check(value);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        // This encoder has no encoding logic and always fails.
        throw null;
    }
}
