// Stand-in for obfuscated Kotlin standard-library collection helpers under the name the code imports.
package collections

/** A new ArrayList holding this collection's elements in order (MultiTypeAdapter takes an ArrayList). */
fun <T> Collection<T>.toArrayList(): ArrayList<T> = ArrayList(this)
