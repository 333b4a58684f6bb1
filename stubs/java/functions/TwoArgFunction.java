// Stand-in for kotlin.jvm.functions.Function2 under the made-up name the code implements.
package functions;

public interface TwoArgFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
