// Stand-in for an RxJava consumer observer under the name the code imports.
package app.observers;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.observers.DisposableObserver;

/** Hands each result to the consumer; a failed load reaches it as null. */
public final class ResultObserver extends DisposableObserver<Object> {
    private final Consumer consumer;

    public ResultObserver(Consumer consumer) {
        this.consumer = consumer;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onNext(Object value) {
        try {
            consumer.accept(value);
        } catch (Throwable error) {
            onError(error);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onError(Throwable error) {
        try {
            consumer.accept(null);
        } catch (Throwable ignored) {
            // A consumer that fails on the failure result has nothing left to report to.
        }
    }

    @Override
    public void onComplete() {
    }
}
