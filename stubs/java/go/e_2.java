// Stand-in for RxJava's LambdaObserver under the obfuscated name the code constructs (see observers.ConsumerObserver).
package go;

import io.reactivex.rxjava3.functions.Consumer;

public class e_2<T> extends observers.ConsumerObserver<T> {
    public e_2(Consumer<? super T> onNext) {
        super(onNext);
    }
}
