/*
 * Abstract holder whose static method reads the clock and builds a SymbolTableInfo inside an
 * AtomicReference, keeping neither result.
 */
package mlkit.detection;

import java.util.concurrent.atomic.AtomicReference;

import symbols.SymbolTableInfo;

public abstract class ImageBufferPool {

    public static void initBufferCache() {
        System.currentTimeMillis();
        new AtomicReference<>(new SymbolTableInfo(64, 4, new int[512], new String[128], 448, 512));
    }
}
