// Stand-in for kotlin.Lazy under the obfuscated name the code declares it with.
package so;

import kotlin.Lazy;

public interface l_2<T> extends Lazy<T> {
    final class Holder<T> implements l_2<T> {
        private final Lazy<T> lazy;

        public Holder(Lazy<T> lazy) {
            this.lazy = lazy;
        }

        @Override
        public T getValue() {
            return lazy.getValue();
        }

        @Override
        public boolean isInitialized() {
            return lazy.isInitialized();
        }
    }
}
