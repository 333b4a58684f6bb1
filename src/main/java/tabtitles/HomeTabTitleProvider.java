package tabtitles;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.brabebex.ai.art.generator.views.fragment.home.HomeFragment;

import artwork.detail.ArtworkDetailViewModel;
import io.reactivex.rxjava3.functions.Action;

/**
 * Kind 13 names the home screen's tabs (TabLayoutMediator's strategy): each tab gets its title and
 * icon from HomeFragment's arrays, the first tab its selected icon. Kind 15 runs when a local
 * artwork's history row has been deleted: the artwork detail view model reports the deletion on
 * saveResult, the relay the detail screens hand to their "deleted" action.
 */
public final class HomeTabTitleProvider implements TabLayoutMediator.TabConfigurationStrategy, Action {
    public final int kind;
    public final Object owner;

    public HomeTabTitleProvider(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        HomeFragment fragment = (HomeFragment) owner;
        tab.setText(fragment.getString(fragment.tabTitles[position]));
        tab.setIcon(position == HomeFragment.DEFAULT_TAB ? fragment.tabIconsSelected[position] : fragment.tabIcons[position]);
    }

    @Override
    public final void run() {
        ((ArtworkDetailViewModel) owner).getSaveResult().post(Boolean.TRUE);
    }
}
