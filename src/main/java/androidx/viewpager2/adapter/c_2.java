package androidx.viewpager2.adapter;

import androidx.viewpager2.widget.ViewPager2;

import com.brabebex.ai.art.generator.R;
import com.brabebex.ai.art.generator.views.activity.tutorial.old.start.TutorialStartFragment;
import com.brabebex.ai.art.generator.views.fragment.home.HomeFragment;
import com.brabebex.ai.art.generator.views.fragment.avatar.imageSelection.AvatarImageSelectionFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.brabebex.ai.art.generator.views.fragment.home.zenraZo.makeItMore.result.MakeItMoreResultFragment;
import com.brabebex.ai.art.generator.views.fragment.avatar.collectionImages.detail.AvatarCollectionImagesDetailFragment;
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
        // The home screen and the avatar pager both post kind 3: the home screen is told apart by its owner.
        switch (owner instanceof HomeFragment ? -1 : kind) {
            case 2: {
                TutorialStartFragment fragment = (TutorialStartFragment) owner;
                ((TutorialStartBinding) fragment.getBinding()).titleView.setText(position == 0 ? R.string.ai_kissing_video : R.string.ai_hugging_video);
                return;
            }
            case 3: {
                // The avatar picture pager: the page shown is passed to the view model.
                AvatarCollectionImagesDetailFragment fragment = (AvatarCollectionImagesDetailFragment) owner;
                fragment.getViewModel().getPageChanges().emit(position);
                return;
            }
            case 4: {
                // The avatar photo pager: the step text follows the page, e.g. "Step 2 of 2".
                AvatarImageSelectionFragment fragment = (AvatarImageSelectionFragment) owner;
                RecyclerView.Adapter<?> adapter = fragment.getBinding().vpAvatarImageSelectionPage.getAdapter();
                fragment.getBinding().tvAvatarImageSelectionStep.setText(
                        fragment.getString(R.string.step_1_of_2, position + 1, adapter != null ? adapter.getItemCount() : 0));
                return;
            }
            case 5: {
                // The make-it-more result pager: the counter follows the page, e.g. "2/3".
                MakeItMoreResultFragment fragment = (MakeItMoreResultFragment) owner;
                fragment.getBinding().counterText.setText((position + 1) + "/" + fragment.getImageUrls().size());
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
