/*
 * Describes the field layout of an error log event for the encoder registry. The static block
 * registers a source field under tag 1 and an errorCode field under tag 2. INSTANCE is the one
 * shared encoder object.
 */
package app.collections;

import annotations.FieldAnnotation;
import descriptors.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import registry.EncoderRegistry;
import util.Preconditions;

public final class ErrorLogEventEncoder implements ObjectEncoder {
    public static final ErrorLogEventEncoder INSTANCE = new ErrorLogEventEncoder();

    // Registers each field with its numeric tag, chaining to the next field.
    static {
        FieldDescriptor sourceDescriptor2 = new FieldDescriptor("source");
        FieldAnnotation fieldAnnotation =
                new FieldAnnotation(16, 0);
        fieldAnnotation.tag = 1;
        FieldDescriptor errorCodeDescriptor2 =
                EncoderRegistry.addAndNext(fieldAnnotation, sourceDescriptor2, "errorCode");
        FieldAnnotation fieldAnnotation2 = new FieldAnnotation(16, 0);
        fieldAnnotation2.tag = 2;
        EncoderRegistry.add(fieldAnnotation2, errorCodeDescriptor2);
    }

    /**
     * The second argument must be an ObjectEncoderContext, or the cast throws ClassCastException
     * after value has passed Preconditions.check.
     */
    @Override
    public final void encode(Object value, Object encoderContext) {
        Preconditions.check(value);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        // This encoder has no encoding logic and always fails.
        throw null;
    }
}
