// Stand-in for Guava's empty ImmutableList holder under the made-up name the avatar video screen reads (ImmutableSeqs.EMPTY).
package immutable

import com.google.common.collect.ImmutableList

object ImmutableSeqs {
    @JvmField
    val EMPTY: ImmutableList<Any> = ImmutableList.of()
}
