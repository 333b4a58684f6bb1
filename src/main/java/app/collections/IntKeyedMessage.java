/*
 * A final KeyedMessage subclass that only forwards its count to the superclass.
 */
package app.collections;

public final class IntKeyedMessage extends KeyedMessage {
    public IntKeyedMessage(int count) {
        super(count);
    }
}
