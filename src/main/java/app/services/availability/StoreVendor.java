/*
 * Each vendor carries an int through getValue; the values do not follow declaration order.
 */
package app.services.availability;

public enum StoreVendor {
    Fire(2),
    Android(1),
    Huawei(13);

    StoreVendor(int i) {
        this.value = i;
    }

    private final int value;

    public final int getValue() {
        return this.value;
    }
}
