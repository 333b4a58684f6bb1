// Stand-in for Material's TabLayoutMediator, whose attach() HomeFragment inlines: the fields it sets and populateTabs().
package tablayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class TabMediator {
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final TabLayoutMediator.TabConfigurationStrategy strategy;
    public boolean attached;
    public RecyclerView.Adapter adapter;

    public TabMediator(TabLayout tabLayout, ViewPager2 viewPager, TabLayoutMediator.TabConfigurationStrategy strategy) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.strategy = strategy;
    }

    /** One tab per page of the adapter, configured by the strategy; the pager's page stays selected. */
    public void populateTabs() {
        tabLayout.removeAllTabs();
        if (adapter != null) {
            int count = adapter.getItemCount();
            for (int i = 0; i < count; i++) {
                TabLayout.Tab tab = tabLayout.newTab();
                strategy.onConfigureTab(tab, i);
                tabLayout.addTab(tab, false);
            }
            if (count > 0) {
                int last = tabLayout.getTabCount() - 1;
                int current = Math.min(viewPager.getCurrentItem(), last);
                if (current != tabLayout.getSelectedTabPosition()) {
                    tabLayout.selectTab(tabLayout.getTabAt(current));
                }
            }
        }
    }
}
