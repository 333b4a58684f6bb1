/*
 * Registers two fields for the shared INSTANCE encoder: stageId under tag 1 and device under tag
 * 2. The final add call takes the descriptor that addAndNext returned for device.
 */
package app.collections;

import annotations.FieldAnnotation;
import descriptors.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import registry.EncoderRegistry;
import util.Preconditions;

public final class StageDeviceEncoder implements ObjectEncoder {
    public static final StageDeviceEncoder INSTANCE = new StageDeviceEncoder();

    // Registers each field with its numeric tag, chaining to the next field.
    static {
        FieldDescriptor stageIdDescriptor2 = new FieldDescriptor("stageId");
        FieldAnnotation fieldAnnotation =
                new FieldAnnotation(16, 0);
        fieldAnnotation.tag = 1;
        FieldDescriptor deviceDescriptor2 =
                EncoderRegistry.addAndNext(fieldAnnotation, stageIdDescriptor2, "device");
        FieldAnnotation fieldAnnotation2 = new FieldAnnotation(16, 0);
        fieldAnnotation2.tag = 2;
        EncoderRegistry.add(fieldAnnotation2, deviceDescriptor2);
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
