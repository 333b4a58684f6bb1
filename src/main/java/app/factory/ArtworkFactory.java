/*
 * Contract for building a FactoryResult from a file name, three ints and a map.
 */
package app.factory;

import java.util.Map;

import result.FactoryResult;

public interface ArtworkFactory {
    FactoryResult create(String file, int format, int count, int depth, Map extra);
}
