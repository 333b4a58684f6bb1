package app.changeimage;

import app.reactive.EventRelay;
import app.rx.action.MainViewModel;

/** The change-image screen's state: its Change button and the screen events. */
public final class ChangeImageState {
    public final MainViewModel button;
    public final EventRelay<changeimage.ChangeImageEvent> events = new EventRelay<>();

    public ChangeImageState(MainViewModel button) {
        this.button = button;
    }
}
