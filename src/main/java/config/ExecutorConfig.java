/*
 * Pairs a Float scale, boxed and so possibly null, with an Executor as a value object. It also
 * exposes a shared DEFAULT built once when the class loads, and equals and hashCode both consider
 * exactly these two fields.
 */
package config;

import builders.ConfigBuilder;

import com.bumptech.glide.e_2;

import java.util.Arrays;
import java.util.concurrent.Executor;

public final class ExecutorConfig {
	public static final ExecutorConfig DEFAULT;
	public final Float scale;
	public final Executor executor;
	
	static
	{
		final ConfigBuilder builder = new ConfigBuilder(1);
        DEFAULT = new ExecutorConfig((Float)builder.scale, (Executor)builder.executor);
	}
	
	public ExecutorConfig(final Float scale, final Executor executor) {
        super();
        this.scale = scale;
        this.executor = executor;
    }
	
	@Override
	public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ExecutorConfig)) {
            return false;
        }
        final ExecutorConfig other = (ExecutorConfig)o;
        return e_2.e(other.scale, this.scale) && e_2.e(other.executor, this.executor);
    }
	
	@Override
	public final int hashCode() {
        // Arrays.hashCode treats null as 0, so a config with both fields null hashes to 31 * (31 *
        // 1 + 0) + 0 = 961.
        final Object[] array = new Object[2];
        array[0] = this.scale;
        array[1] = this.executor;
        return Arrays.hashCode(array);
    }
}
