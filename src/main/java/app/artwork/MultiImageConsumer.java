/*
 * Loads a list of image Uris one at a time, each as a bitmap requested at 1024 by 1024 and turned
 * into a PNG stream. The streams are added to one shared list in Uri order. A null value ends the
 * chain at once with submit(null).
 */
package app.artwork;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import app.observers.ResultObserver;
import app.schedulers.MainThread;
import app.subjects.ResultSubject;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function1;

/**
 * Receives one loaded image stream of several, adds it and loads the next image the same way; the
 * last one goes through ImageConsumer, which hands the whole list to submit.
 */
public final class MultiImageConsumer implements Consumer<Object> {
    public final ArrayList collected;
    public final Context context;
    public final List<Uri> uris;
    public final Function1 submit;

    public MultiImageConsumer(ArrayList collected, Context context, List<Uri> uris, Function1 submit) {
        this.collected = collected;
        this.context = context;
        this.uris = uris;
        this.submit = submit;
    }

    @Override
    public void accept(Object value) {
        if (value == null) {
            submit.invoke(null);
            return;
        }
        collected.add(value);
        // The list size is the next Uri's index. With three Uris, next is 1 after the first
        // stream. After the second it is 2, where 2 + 1 < 3 fails, so ImageConsumer takes the last
        // one.
        int next = collected.size();
        if (next >= uris.size()) {
            submit.invoke(collected);
            return;
        }
        ResultSubject subject = new ResultSubject();
        Glide.with(context).asBitmap().load(uris.get(next)).override(1024, 1024)
                .listener(new BitmapRelayListener(subject)).submit();
        Consumer<Object> consumer = next + 1 < uris.size()
                ? new MultiImageConsumer(collected, context, uris, submit)
                : new ImageConsumer(collected, submit, 1);
        ResultObserver observer = new ResultObserver(consumer);
        subject.observeOn(MainThread.scheduler()).subscribe(observer);
        ArtworkManager.INSTANCE.getDisposables().add(observer);
    }
}
