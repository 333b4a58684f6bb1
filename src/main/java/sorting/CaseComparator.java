package sorting;

import com.revenuecat.purchases.Package;

import java.util.Comparator;

/**
 * The app's list orderings, one per kind; kind 11 puts store packages in ascending price order.
 */
public final class CaseComparator implements Comparator<Object> {
    public final int kind;

    public CaseComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Long.compare(((Package) first).getProduct().getPrice().getAmountMicros(),
                ((Package) second).getProduct().getPrice().getAmountMicros());
    }
}
