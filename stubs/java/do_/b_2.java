// Stand-in for RxJava's Consumer under the obfuscated name the code implements.
package do_;

public interface b_2 extends io.reactivex.rxjava3.functions.Consumer<Object> {
}
