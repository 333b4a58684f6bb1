/*
 * Abstract base whose subclasses supply the backing map, and which hands itself to a new
 * KeyedBuilder.
 */
package app.collections;

import java.util.Map;

import collect.KeyedBuilder;

public abstract class MultimapBase {
    public abstract Map getMap();

    public KeyedBuilder createKeyedBuilder() {
        com.google.android.gms.internal.play_billing.h3_2.j(2, "expectedValuesPerKey");
        return new KeyedBuilder(this);
    }
}
