/*
 * Registers two fields in EncoderRegistry when the class loads: "detectorOptions" with tag 1, then
 * "errorCode" with tag 2. It also provides a shared encoder whose encode requires a non-null value
 * and an ObjectEncoderContext.
 */
package app.collections;

import descriptors.DescriptorBuilder;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import properties.TagProperty;
import registry.EncoderRegistry;
import support.Preconditions;

public final class DetectorOptionsEncoder implements ObjectEncoder {
    public static final DetectorOptionsEncoder INSTANCE = new DetectorOptionsEncoder();

    static {
        DescriptorBuilder detectorOptionsField = new DescriptorBuilder("detectorOptions");
        TagProperty detectorOptionsTag = new TagProperty(16, 0);
        detectorOptionsTag.tag = 1;
        // The finished tag and builder of the first field go to withField together with the next
        // field name. The builder it returns is the one registered for errorCode.
        DescriptorBuilder errorCodeField = EncoderRegistry.withField(detectorOptionsTag, detectorOptionsField, "errorCode");
        TagProperty errorCodeTag = new TagProperty(16, 0);
        errorCodeTag.tag = 2;
        EncoderRegistry.register(errorCodeTag, errorCodeField);
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        Preconditions.checkNotNull(value);
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
