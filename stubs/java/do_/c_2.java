// Stand-in for RxJava's Function under the obfuscated name the code implements.
package do_;

public interface c_2 extends io.reactivex.rxjava3.functions.Function<Object, Object> {
}
