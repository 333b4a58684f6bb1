/*
 * Sets up the descriptor chain for modelType, isDownloaded and modelName at class load. Each field
 * is given a FieldAnnotation tagged 1 to 3 in chain order, and DescriptorChain.finish seals the
 * chain with the third annotation.
 */
package app.collections;

import annotations.FieldAnnotation;
import descriptors.DescriptorBuilder;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;
import fields.DescriptorChain;
import support.CommonUtil;

public final class ModelInfoEncoder implements ObjectEncoder {
    /**
     * Shared instance; the class has no instance state to vary.
     */
    public static final ModelInfoEncoder instance = new ModelInfoEncoder();

    static {
        DescriptorBuilder builder = new DescriptorBuilder("modelType");
        FieldAnnotation spec = new FieldAnnotation(16, 0);
        spec.tag = 1;
        // Tags increase by one per field, following the order of the names in the chain.
        DescriptorBuilder builder2 = DescriptorChain.next(spec, builder, "isDownloaded");
        FieldAnnotation spec2 = new FieldAnnotation(16, 0);
        spec2.tag = 2;
        DescriptorBuilder builder3 = DescriptorChain.next(spec2, builder2, "modelName");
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
