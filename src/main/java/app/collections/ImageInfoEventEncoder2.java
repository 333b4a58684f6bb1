/*
 * Describes an event with three fields: "inferenceCommonLogEvent" tag 1, "options" tag 2 and
 * "imageInfo" tag 3. They are chained in the static block through EncoderRegistry.withField and
 * finished by register. The shared INSTANCE's encode requires a non-null value and an
 * ObjectEncoderContext.
 */
package app.collections;

import descriptors.DescriptorBuilder;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import properties.TagProperty;
import registry.EncoderRegistry;
import support.Preconditions;

public final class ImageInfoEventEncoder2 implements ObjectEncoder {
    public static final ImageInfoEventEncoder2 INSTANCE = new ImageInfoEventEncoder2();

    static {
        DescriptorBuilder commonEventField = new DescriptorBuilder("inferenceCommonLogEvent");
        TagProperty commonEventTag = new TagProperty(16, 0);
        commonEventTag.tag = 1;
        // withField receives the tag and builder just completed and the name of the next field.
        // The builder it returns carries the chain forward to "imageInfo".
        DescriptorBuilder optionsField = EncoderRegistry.withField(commonEventTag, commonEventField, "options");
        TagProperty optionsTag = new TagProperty(16, 0);
        optionsTag.tag = 2;
        DescriptorBuilder imageInfoField = EncoderRegistry.withField(optionsTag, optionsField, "imageInfo");
        TagProperty imageInfoTag = new TagProperty(16, 0);
        imageInfoTag.tag = 3;
        EncoderRegistry.register(imageInfoTag, imageInfoField);
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        Preconditions.checkNotNull(value);
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
