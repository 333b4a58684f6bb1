// Stand-in for RxJava's LambdaObserver under the obfuscated name the make-it-more screens construct (see observers.ConsumerObserver).
package lo;

import io.reactivex.rxjava3.functions.Consumer;

public class e_2 extends observers.ConsumerObserver<Object> {
    public e_2(Consumer<Object> onNext) {
        super(onNext);
    }
}
