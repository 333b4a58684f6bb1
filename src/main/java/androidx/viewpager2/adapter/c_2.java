package androidx.viewpager2.adapter;

import androidx.viewpager2.widget.ViewPager2;

import com.brabebex.ai.art.generator.R;
import com.brabebex.ai.art.generator.views.activity.tutorial.old.start.TutorialStartFragment;
import com.brabebex.ai.art.generator.views.fragment.home.HomeFragment;
import com.google.android.material.tabs.TabLayout;

import app.databinding.HomeFragmentBinding;
import app.databinding.TutorialStartBinding;

/**
 * The app's page-change callbacks of its pagers, picked by kind. Kind 2: the walkthrough's first
 * screen names the video on the current page (kissing, then hugging). Kind 3: the home screen
 * selects the tab of the current page.
 */
public final class c_2 extends ViewPager2.OnPageChangeCallback {
    public final int kind;
    public final Object owner;

    public c_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onPageSelected(int position) {
        switch (kind) {
            case 2: {
                TutorialStartFragment fragment = (TutorialStartFragment) owner;
                ((TutorialStartBinding) fragment.getBinding()).titleView.setText(position == 0 ? R.string.ai_kissing_video : R.string.ai_hugging_video);
                return;
            }
            default: {
                HomeFragment fragment = (HomeFragment) owner;
                TabLayout tabLayout = ((HomeFragmentBinding) fragment.getBinding()).tabLayout;
                TabLayout.Tab tab = tabLayout.getTabAt(position);
                if (tab != null && !tab.isSelected()) {
                    tab.select();
                }
            }
        }
    }
}
