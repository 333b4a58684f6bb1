// Stand-in for ML Kit's detector input image (ML Kit, not served) under the made-up name TaskCallable's kind 8 casts to; only as a type.
package vision;

public class VisionInput {
}
