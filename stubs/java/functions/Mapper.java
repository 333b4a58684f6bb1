// Stand-in for a library mapping function (identity here).
package functions;

/** Maps one value to another. */
public interface Mapper {
    Object apply(Object value);
}
