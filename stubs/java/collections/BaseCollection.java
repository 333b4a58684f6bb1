// Stand-in for Kotlin's AbstractCollection under the made-up name the code casts to.
package collections;

public abstract class BaseCollection<E> extends java.util.AbstractCollection<E> {
}
