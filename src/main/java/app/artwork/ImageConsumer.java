package app.artwork;

import java.util.ArrayList;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function1;

/**
 * Receives the last loaded image stream, adds it to the collected list and hands the list to
 * submit. A failed load (null) hands on null instead.
 */
public final class ImageConsumer implements Consumer<Object> {
    public final ArrayList collected;
    public final Function1 submit;
    public final int kind;

    public ImageConsumer(ArrayList collected, Function1 submit, int kind) {
        this.collected = collected;
        this.submit = submit;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (value == null) {
            submit.invoke(null);
            return;
        }
        collected.add(value);
        submit.invoke(collected);
    }
}
