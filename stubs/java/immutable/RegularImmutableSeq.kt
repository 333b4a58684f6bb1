// Stand-in for Guava's RegularImmutableList.EMPTY under the made-up name the avatar video screen reads.
package immutable

import com.google.common.collect.ImmutableList

object RegularImmutableSeq {
    @JvmField
    val EMPTY: ImmutableList<Any> = ImmutableList.of()
}
