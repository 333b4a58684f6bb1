// Stand-in for TabLayoutMediator's PagerAdapterObserver under the obfuscated name HomeFragment constructs: any change of the pager's adapter rebuilds the tabs.
package androidx.recyclerview.widget;

import tablayout.TabMediator;

/**
 * Every adapter change repopulates the tabs, as in TabLayoutMediator's own observer; the kind
 * argument is ignored.
 */
public final class a1_2 extends RecyclerView.AdapterDataObserver {
    private final TabMediator mediator;

    public a1_2(int kind, TabMediator mediator) {
        this.mediator = mediator;
    }

    @Override
    public void onChanged() {
        mediator.populateTabs();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        mediator.populateTabs();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        mediator.populateTabs();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        mediator.populateTabs();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        mediator.populateTabs();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        mediator.populateTabs();
    }
}
