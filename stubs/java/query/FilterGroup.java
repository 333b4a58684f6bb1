// Stand-in for Firestore's CompositeFilter (not in this build), named by app.dispatch3.DispatchWrapper's decodeTarget; only the members that file uses.
package query;

import java.util.List;

public final class FilterGroup extends QueryFilter {
    public final List filters;
    private final boolean conjunction;

    public FilterGroup(List filters, boolean conjunction) {
        this.filters = filters;
        this.conjunction = conjunction;
    }

    public boolean isConjunction() {
        return conjunction;
    }
}
