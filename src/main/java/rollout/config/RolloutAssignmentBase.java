/*
 * Common parent of rollout assignments; its static block registers
 * ArtworkDialogShowListener.INSTANCE as the encoder for both the base class and the concrete class
 * on a new JSON encoder builder.
 */
package rollout.config;

import encoding.EncoderConfig;
import jsonencoding.JsonEncoderBuilder;

public abstract class RolloutAssignmentBase
{
    public static final int DEFAULT_VERSION = 0;

    static {
        EncoderConfig encoderConfig = new JsonEncoderBuilder();
        ArtworkDialogShowListener jsonConfig = ArtworkDialogShowListener.INSTANCE;
        encoderConfig.registerEncoder(RolloutAssignmentBase.class, jsonConfig);
        encoderConfig.registerEncoder(RolloutAssignment.class, jsonConfig);
    }

    public RolloutAssignmentBase() {
    }
}
