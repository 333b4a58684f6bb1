// Stand-in for kotlin.jvm.functions.Function1 under the made-up name the code implements.
package lambdas;

public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
