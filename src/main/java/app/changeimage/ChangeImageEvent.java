package app.changeimage;

/**
 * An app event told by its kind, posted on EventHub. Kind 27: a creation ran out of time on the
 * server.
 */
public final class ChangeImageEvent {
    public final int kind;

    public ChangeImageEvent(int kind) {
        this.kind = kind;
    }
}
