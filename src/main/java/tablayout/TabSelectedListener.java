package tablayout;

import com.brabebex.ai.art.generator.views.fragment.home.HomeFragment;
import com.google.android.material.tabs.TabLayout;

/**
 * The home tabs' icons follow the selection: the selected tab shows its selected icon, the others
 * their plain one (both from HomeFragment's arrays, by position).
 */
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final HomeFragment fragment;

    public TabSelectedListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        if (position >= 0 && position < fragment.tabIconsSelected.length) {
            tab.setIcon(fragment.tabIconsSelected[position]);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        if (position >= 0 && position < fragment.tabIcons.length) {
            tab.setIcon(fragment.tabIcons[position]);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
