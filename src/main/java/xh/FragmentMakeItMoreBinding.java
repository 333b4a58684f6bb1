/*
 * Binds the make-it-more screen: an included toolbar with its own binding, a content column, a
 * card holding a VideoView, a description, two labelled inputs and two form buttons. inflate
 * inflates the layout detached, attaches it when asked and hands it to bind. bind looks up each id
 * in a fixed order and binds the toolbar's children through MakeItMoreToolbarBinding. It then
 * either builds the binding from every view found or throws a NullPointerException naming the
 * first missing id.
 */
package xh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brabebex.ai.art.generator.R;
import com.brabebex.ai.art.generator.base.customviews.MBFormButtonView;
import com.brabebex.ai.art.generator.base.customviews.MBFormInputView;

/** View binding for fragment_make_it_more.xml, written by hand in the shape of a generated one. */
public final class FragmentMakeItMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind passes the root view itself, so this is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * A nested binding for the included toolbar; its inner views are checked by
   * MakeItMoreToolbarBinding.bind.
   */
  @NonNull
  public final MakeItMoreToolbarBinding toolbar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final VideoView vvMoreCharacterVideo;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFirstLabel;

  @NonNull
  public final MBFormInputView firstInput;

  @NonNull
  public final TextView tvSecondLabel;

  @NonNull
  public final MBFormInputView secondInput;

  @NonNull
  public final MBFormButtonView btMoreCharacterCreate;

  @NonNull
  public final MBFormButtonView btMoreCharacterCreatePro;

  /**
   * Private, so bind is the only way to build one, and each argument has been checked as non-null
   * first.
   */
  private FragmentMakeItMoreBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootLayout, @NonNull MakeItMoreToolbarBinding toolbar, @NonNull LinearLayout contentLayout, @NonNull CardView cardContainer, @NonNull VideoView vvMoreCharacterVideo, @NonNull TextView tvDescription, @NonNull TextView tvFirstLabel, @NonNull MBFormInputView firstInput, @NonNull TextView tvSecondLabel, @NonNull MBFormInputView secondInput, @NonNull MBFormButtonView btMoreCharacterCreate, @NonNull MBFormButtonView btMoreCharacterCreatePro) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.contentLayout = contentLayout;
    this.cardContainer = cardContainer;
    this.vvMoreCharacterVideo = vvMoreCharacterVideo;
    this.tvDescription = tvDescription;
    this.tvFirstLabel = tvFirstLabel;
    this.firstInput = firstInput;
    this.tvSecondLabel = tvSecondLabel;
    this.secondInput = secondInput;
    this.btMoreCharacterCreate = btMoreCharacterCreate;
    this.btMoreCharacterCreatePro = btMoreCharacterCreatePro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMakeItMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMakeItMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's root, which bind needs. addView
    // attaches it afterwards, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_make_it_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMakeItMoreBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the id of the failed lookup survives the break.
    int id;
    missingId: {
      // Ids are checked top to bottom: with both toolbar and secondInput missing, only the toolbar
      // is reported.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // An absent child inside the toolbar throws from MakeItMoreToolbarBinding.bind before
      // contentLayout is looked up.
      MakeItMoreToolbarBinding binding_toolbar = MakeItMoreToolbarBinding.bind(toolbar);

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.cardContainer;
      CardView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.vvMoreCharacterVideo;
      VideoView vvMoreCharacterVideo = ViewBindings.findChildViewById(rootView, id);
      if (vvMoreCharacterVideo == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvFirstLabel;
      TextView tvFirstLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstLabel == null) {
        break missingId;
      }

      id = R.id.firstInput;
      MBFormInputView firstInput = ViewBindings.findChildViewById(rootView, id);
      if (firstInput == null) {
        break missingId;
      }

      id = R.id.tvSecondLabel;
      TextView tvSecondLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondLabel == null) {
        break missingId;
      }

      id = R.id.secondInput;
      MBFormInputView secondInput = ViewBindings.findChildViewById(rootView, id);
      if (secondInput == null) {
        break missingId;
      }

      id = R.id.btMoreCharacterCreate;
      MBFormButtonView btMoreCharacterCreate = ViewBindings.findChildViewById(rootView, id);
      if (btMoreCharacterCreate == null) {
        break missingId;
      }

      id = R.id.btMoreCharacterCreatePro;
      MBFormButtonView btMoreCharacterCreatePro = ViewBindings.findChildViewById(rootView, id);
      if (btMoreCharacterCreatePro == null) {
        break missingId;
      }

      // The root is passed twice, once as the value getRoot returns and once as rootLayout. The
      // cast requires the layout's root to be a ConstraintLayout.
      return new FragmentMakeItMoreBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, binding_toolbar, contentLayout, cardContainer, vvMoreCharacterVideo, tvDescription, tvFirstLabel, firstInput, tvSecondLabel, secondInput, btMoreCharacterCreate, btMoreCharacterCreatePro);
    }
    // Reached only by a break. getResourceName expands the id into a name ending in id/ and the
    // view's name, such as id/secondInput, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
