// Stand-in for RxJava's Consumer under the made-up name the code implements.
package reactive;

public interface ValueConsumer extends io.reactivex.rxjava3.functions.Consumer<Object> {
}
