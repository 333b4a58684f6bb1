// Stand-in for RxJava's LambdaObserver under the made-up name the code constructs: an Observer
// and Disposable that hands each value to one Consumer (errors go to RxJavaPlugins).
package observers;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;

public class ConsumerObserver<T> extends LambdaObserver<T> {
    public ConsumerObserver(Consumer<? super T> onNext) {
        super(onNext, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    public ConsumerObserver(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        super(onNext, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }
}
