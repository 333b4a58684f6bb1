/*
 * Takes a result pair, adds its a value to a shared list when its b flag is true and a is
 * non-null, then hands the whole list to the stored callback.
 */
package app.artwork;

import java.util.List;

public final class ResultCollector implements do_.b_2 {
    public final int variant;
    public final ep.b_2 $callback;
    public final List<Object> $results;

    public ResultCollector(List results, ep.b_2 callback, int variant) {
        this.variant = variant;
        this.$results = results;
        this.$callback = callback;
    }

    @Override
    public final void accept(Object result) {
        // Both branches call the same method, so variant does not change the outcome.
        if (this.variant != 0) {
            onResult((so.i_2) result);
        } else {
            onResult((so.i_2) result);
        }
    }

    public final void onResult(so.i_2 result) {
        if (((Boolean) result.b).booleanValue()) {
            Object items = result.a;
            if (items != null) {
                this.$results.add(items);
            }
        }
        // Runs after every result, even when nothing was added.
        this.$callback.invoke(this.$results);
    }
}
