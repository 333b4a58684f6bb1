/*
 * Binds the image selector view, a LinearLayout root with twenty-two required children. They form
 * a single slot, a pair of first and second slots inside twoLayout, a tab row with separate and
 * group buttons, two separate slots and one group slot. Each slot is a FrameLayout, an ImageView
 * and a TextView whose ids share one suffix. bind looks them up in field order and throws on the
 * first missing one, so any layout bound here must carry every id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brabebex.ai.art.generator.R;

/**
 * View binding for layout_image_selector_mivo_via_view.xml, written by hand in the shape of a
 * generated one; the fields carry the names MBImageSelectorMivoViaView and its click handlers use.
 */
public final class ImageSelectorMivoViaViewBinding implements ViewBinding {
  /**
   * Because the root is a LinearLayout, bind's cast requires the inflated root to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Single slot under flImageSelectorMivoViaSingle. Its image and text use the same Single suffix.
   */
  @NonNull
  public final FrameLayout singleLayout;

  @NonNull
  public final ImageView singleImage;

  @NonNull
  public final TextView singleText;

  /**
   * twoLayout is the LinearLayout llImageSelectorMivoViaTwo, while secondLayout is the FrameLayout
   * flImageSelectorMivoViaTwo. They share the suffix Two but are different views.
   */
  @NonNull
  public final LinearLayout twoLayout;

  /**
   * The first slot maps to the ids ending in One.
   */
  @NonNull
  public final FrameLayout firstLayout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final FrameLayout secondLayout;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView secondText;

  /**
   * A LinearLayout under llImageSelectorMivoViaTab, not a Material TabLayout like the home
   * screen's field of the same name.
   */
  @NonNull
  public final LinearLayout tabLayout;

  /**
   * Both tab buttons are plain TextViews.
   */
  @NonNull
  public final TextView separateTabButton;

  @NonNull
  public final TextView groupTabButton;

  /**
   * The separate slots use the SeparateFirst and SeparateSecond ids and are distinct from the
   * first and second slots above.
   */
  @NonNull
  public final FrameLayout separateFirstLayout;

  @NonNull
  public final ImageView separateFirstImage;

  @NonNull
  public final TextView separateFirstText;

  @NonNull
  public final FrameLayout separateSecondLayout;

  @NonNull
  public final ImageView separateSecondImage;

  @NonNull
  public final TextView separateSecondText;

  /**
   * Group slot under flImageSelectorMivoViaGroup, with its image and text using the Group suffix.
   */
  @NonNull
  public final FrameLayout groupLayout;

  @NonNull
  public final ImageView groupImage;

  @NonNull
  public final TextView groupText;

  /**
   * Private, so outside code gets an instance only through bind or inflate, which ensure all
   * twenty-two views were found.
   */
  private ImageSelectorMivoViaViewBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout singleLayout, @NonNull ImageView singleImage, @NonNull TextView singleText, @NonNull LinearLayout twoLayout, @NonNull FrameLayout firstLayout, @NonNull ImageView firstImage, @NonNull TextView firstText, @NonNull FrameLayout secondLayout, @NonNull ImageView secondImage, @NonNull TextView secondText, @NonNull LinearLayout tabLayout, @NonNull TextView separateTabButton, @NonNull TextView groupTabButton, @NonNull FrameLayout separateFirstLayout, @NonNull ImageView separateFirstImage, @NonNull TextView separateFirstText, @NonNull FrameLayout separateSecondLayout, @NonNull ImageView separateSecondImage, @NonNull TextView separateSecondText, @NonNull FrameLayout groupLayout, @NonNull ImageView groupImage, @NonNull TextView groupText) {
    this.rootView = rootView;
    this.singleLayout = singleLayout;
    this.singleImage = singleImage;
    this.singleText = singleText;
    this.twoLayout = twoLayout;
    this.firstLayout = firstLayout;
    this.firstImage = firstImage;
    this.firstText = firstText;
    this.secondLayout = secondLayout;
    this.secondImage = secondImage;
    this.secondText = secondText;
    this.tabLayout = tabLayout;
    this.separateTabButton = separateTabButton;
    this.groupTabButton = groupTabButton;
    this.separateFirstLayout = separateFirstLayout;
    this.separateFirstImage = separateFirstImage;
    this.separateFirstText = separateFirstText;
    this.separateSecondLayout = separateSecondLayout;
    this.separateSecondImage = separateSecondImage;
    this.separateSecondText = separateSecondText;
    this.groupLayout = groupLayout;
    this.groupImage = groupImage;
    this.groupText = groupText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageSelectorMivoViaViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageSelectorMivoViaViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params. The attach below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_image_selector_mivo_via_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageSelectorMivoViaViewBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view leaves its id in id. For example, a layout lacking only the group
    // slot passes nineteen lookups, breaks at the twentieth, and reports
    // flImageSelectorMivoViaGroup.
    missingId: {
      id = R.id.flImageSelectorMivoViaSingle;
      FrameLayout singleLayout = ViewBindings.findChildViewById(rootView, id);
      if (singleLayout == null) {
        break missingId;
      }

      id = R.id.ivImageSelectorMivoViaSingle;
      ImageView singleImage = ViewBindings.findChildViewById(rootView, id);
      if (singleImage == null) {
        break missingId;
      }

      id = R.id.tvImageSelectorMivoViaSingle;
      TextView singleText = ViewBindings.findChildViewById(rootView, id);
      if (singleText == null) {
        break missingId;
      }

      // findChildViewById is generic, so the cast to LinearLayout happens at this assignment. If
      // the view under this id is of another class, it throws ClassCastException here instead of
      // taking the break; the same holds for every typed lookup.
      id = R.id.llImageSelectorMivoViaTwo;
      LinearLayout twoLayout = ViewBindings.findChildViewById(rootView, id);
      if (twoLayout == null) {
        break missingId;
      }

      id = R.id.flImageSelectorMivoViaOne;
      FrameLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.ivImageSelectorMivoViaOne;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.tvImageSelectorMivoViaOne;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.flImageSelectorMivoViaTwo;
      FrameLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.ivImageSelectorMivoViaTwo;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.tvImageSelectorMivoViaTwo;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.llImageSelectorMivoViaTab;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvImageSelectorMivoViaSeparateTab;
      TextView separateTabButton = ViewBindings.findChildViewById(rootView, id);
      if (separateTabButton == null) {
        break missingId;
      }

      id = R.id.tvImageSelectorMivoViaGroupTab;
      TextView groupTabButton = ViewBindings.findChildViewById(rootView, id);
      if (groupTabButton == null) {
        break missingId;
      }

      id = R.id.flImageSelectorMivoViaSeparateFirst;
      FrameLayout separateFirstLayout = ViewBindings.findChildViewById(rootView, id);
      if (separateFirstLayout == null) {
        break missingId;
      }

      id = R.id.ivImageSelectorMivoViaSeparateFirst;
      ImageView separateFirstImage = ViewBindings.findChildViewById(rootView, id);
      if (separateFirstImage == null) {
        break missingId;
      }

      id = R.id.tvImageSelectorMivoViaSeparateFirst;
      TextView separateFirstText = ViewBindings.findChildViewById(rootView, id);
      if (separateFirstText == null) {
        break missingId;
      }

      id = R.id.flImageSelectorMivoViaSeparateSecond;
      FrameLayout separateSecondLayout = ViewBindings.findChildViewById(rootView, id);
      if (separateSecondLayout == null) {
        break missingId;
      }

      id = R.id.ivImageSelectorMivoViaSeparateSecond;
      ImageView separateSecondImage = ViewBindings.findChildViewById(rootView, id);
      if (separateSecondImage == null) {
        break missingId;
      }

      id = R.id.tvImageSelectorMivoViaSeparateSecond;
      TextView separateSecondText = ViewBindings.findChildViewById(rootView, id);
      if (separateSecondText == null) {
        break missingId;
      }

      id = R.id.flImageSelectorMivoViaGroup;
      FrameLayout groupLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupLayout == null) {
        break missingId;
      }

      id = R.id.ivImageSelectorMivoViaGroup;
      ImageView groupImage = ViewBindings.findChildViewById(rootView, id);
      if (groupImage == null) {
        break missingId;
      }

      id = R.id.tvImageSelectorMivoViaGroup;
      TextView groupText = ViewBindings.findChildViewById(rootView, id);
      if (groupText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ImageSelectorMivoViaViewBinding((LinearLayout) rootView, singleLayout, singleImage, singleText, twoLayout, firstLayout, firstImage, firstText, secondLayout, secondImage, secondText, tabLayout, separateTabButton, groupTabButton, separateFirstLayout, separateFirstImage, separateFirstText, separateSecondLayout, separateSecondImage, separateSecondText, groupLayout, groupImage, groupText);
    }
    // Reached only through a break, and names the first view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
