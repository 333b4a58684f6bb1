/*
 * Builds the same three-field chain as its sibling, "logEventKey", "eventCount" and
 * "inferenceDurationStats" with tags 1 to 3, when the class first loads. It exposes a shared
 * encoder that requires a non-null value and an ObjectEncoderContext.
 */
package app.collections;

import descriptors.DescriptorBuilder;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import properties.TagProperty;
import registry.EncoderRegistry;
import support.Preconditions;

public final class LogEventCountEncoder2 implements ObjectEncoder {
    public static final LogEventCountEncoder2 INSTANCE = new LogEventCountEncoder2();

    static {
        DescriptorBuilder logEventKeyField = new DescriptorBuilder("logEventKey");
        TagProperty logEventKeyTag = new TagProperty(16, 0);
        logEventKeyTag.tag = 1;
        // Each field's tag is assigned before its TagProperty is passed on, so the registry
        // receives tags 1, 2 and 3 in sequence.
        DescriptorBuilder eventCountField = EncoderRegistry.withField(logEventKeyTag, logEventKeyField, "eventCount");
        TagProperty eventCountTag = new TagProperty(16, 0);
        eventCountTag.tag = 2;
        DescriptorBuilder durationStatsField = EncoderRegistry.withField(eventCountTag, eventCountField, "inferenceDurationStats");
        TagProperty durationStatsTag = new TagProperty(16, 0);
        durationStatsTag.tag = 3;
        EncoderRegistry.register(durationStatsTag, durationStatsField);
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        Preconditions.checkNotNull(value);
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
