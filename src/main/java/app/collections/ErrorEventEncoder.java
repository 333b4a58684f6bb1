/*
 * Builds field descriptors for an event with three fields, errorCode, imageInfo and isColdCall. It
 * chains one DescriptorBuilder per field and gives each a FieldAnnotation whose tag follows field
 * order, 1 to 3. Callers reach the encoder through the shared instance.
 */
package app.collections;

import annotations.FieldAnnotation;
import descriptors.DescriptorBuilder;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;
import fields.DescriptorChain;
import support.CommonUtil;

public final class ErrorEventEncoder implements ObjectEncoder {
    /**
     * One shared instance is enough because the class holds no instance state.
     */
    public static final ErrorEventEncoder instance = new ErrorEventEncoder();

    static {
        DescriptorBuilder builder = new DescriptorBuilder("errorCode");
        FieldAnnotation spec = new FieldAnnotation(16, 0);
        spec.tag = 1;
        // next takes the previous field's annotation and builder together with the following field
        // name, and finish closes the chain with the last annotation.
        DescriptorBuilder builder2 = DescriptorChain.next(spec, builder, "imageInfo");
        FieldAnnotation spec2 = new FieldAnnotation(16, 0);
        spec2.tag = 2;
        DescriptorBuilder builder3 = DescriptorChain.next(spec2, builder2, "isColdCall");
        FieldAnnotation spec3 = new FieldAnnotation(16, 0);
        spec3.tag = 3;
        DescriptorChain.finish(spec3, builder3);
    }

    @Override
    public final void encode(Object obj, Object objectEncoderContext) {
        CommonUtil.consume(obj);
        ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
        throw null;
    }
}
