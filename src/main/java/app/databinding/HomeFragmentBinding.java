/*
 * Binds the home screen: its ConstraintLayout root, a Material tab strip, a ViewPager2, and the
 * toolbar. The toolbar is held as a nested HomeToolbarBinding rather than as a view. bind finds
 * the tab layout first, then the toolbar's root, binds that, then the pager. Any failed lookup
 * throws with the missing id's name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.brabebex.ai.art.generator.R;
import com.google.android.material.tabs.TabLayout;

/** View binding for fragment_home.xml (the home screen), written by hand in the shape of a generated one. */
public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A nested binding whose own root is the view with id toolbar.
   */
  @NonNull
  public final HomeToolbarBinding toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  public HomeFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootLayout, @NonNull TabLayout tabLayout, @NonNull HomeToolbarBinding toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // Runs before the pager lookup and throws on its own if a toolbar child is missing. A broken
      // toolbar is then reported by the toolbar child's id, such as ivToolbarSettings, even when
      // viewPager is also absent. It also requires the toolbar's root to be a ConstraintLayout.
      HomeToolbarBinding toolbar = HomeToolbarBinding.bind(toolbarView);

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast once for each field, and a root of another type throws
      // ClassCastException.
      return new HomeFragmentBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, tabLayout, toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
