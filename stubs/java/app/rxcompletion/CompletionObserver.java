// Stand-in for RxJava's single-element observer (ObservableSingleSingle) under the made-up name the
// code constructs: hands the one element of an Observable, or the default when it is empty, to a
// SingleObserver.
package app.rxcompletion;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.NoSuchElementException;

public final class CompletionObserver implements Observer<Object>, Disposable {
    private final SingleObserver<Object> downstream;
    private final Object defaultValue;
    private Disposable upstream;
    private Object value;
    private boolean done;

    @SuppressWarnings("unchecked")
    public CompletionObserver(SingleObserver<?> downstream, Object defaultValue) {
        this.downstream = (SingleObserver<Object>) downstream;
        this.defaultValue = defaultValue;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Unlike RxJava, this stub does not check for a second subscription, which RxJava disposes
        // and reports.
        upstream = d;
        downstream.onSubscribe(this);
    }

    @Override
    public void onNext(Object t) {
        if (done) {
            return;
        }
        if (value != null) {
            done = true;
            upstream.dispose();
            downstream.onError(new IllegalArgumentException("Sequence contains more than one element!"));
            return;
        }
        value = t;
    }

    @Override
    public void onError(Throwable e) {
        // An error after the end is dropped here; RxJava passes it to RxJavaPlugins.onError.
        if (!done) {
            done = true;
            downstream.onError(e);
        }
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        Object v = value != null ? value : defaultValue;
        if (v != null) {
            downstream.onSuccess(v);
        } else {
            downstream.onError(new NoSuchElementException());
        }
    }

    @Override
    public void dispose() {
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }
}
