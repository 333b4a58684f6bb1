package promptheader;

/** The prompt header's state marker that its click handlers read before handling a tap. */
public final class PromptHeaderState {
    public static final int value = 0;

    private PromptHeaderState() {
    }
}
