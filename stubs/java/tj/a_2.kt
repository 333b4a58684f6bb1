// Stand-in for the holder of RxBinding's AlwaysTrue predicate under the obfuscated name (tj.a_2.a).
package tj

import com.jakewharton.rxbinding4.internal.AlwaysTrue

class a_2 {
    companion object {
        @JvmField
        val a: AlwaysTrue = AlwaysTrue
    }
}
