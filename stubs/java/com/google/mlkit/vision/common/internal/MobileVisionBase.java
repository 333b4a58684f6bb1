// Stand-in for ML Kit's MobileVisionBase (ML Kit, not served), with the detector task field TaskCallable's kind 8 reads under its obfuscated names (b = the task, s = run); inert, nothing in the app builds one.
package com.google.mlkit.vision.common.internal;

import java.util.List;

import app.error.CodedException;
import vision.VisionInput;

public class MobileVisionBase {
    public final Task b;

    public MobileVisionBase(Task task) {
        this.b = task;
    }

    /** ML Kit's MLTask: runs the detector on one input. */
    public interface Task {
        List s(VisionInput input) throws CodedException;
    }
}
