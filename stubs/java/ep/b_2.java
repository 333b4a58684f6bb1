// Stand-in for kotlin.jvm.functions.Function1 under the obfuscated name the code implements.
package ep;

public interface b_2 extends kotlin.jvm.functions.Function1<Object, Object> {
}
