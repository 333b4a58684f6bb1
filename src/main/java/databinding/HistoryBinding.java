/*
 * Ties the history layout's root to its back image, empty-list text and recycler view. The
 * constructor is private, so instances come only from bind, called directly or through either
 * inflate overload. inflate builds the layout unattached and adds it to the parent only on
 * request. bind throws when any of the three ids is absent; getRoot returns the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brabebex.ai.art.generator.R;

/** View binding for fragment_history.xml, written by hand in the shape of a generated one. */
public final class HistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHistoryBack;

  @NonNull
  public final TextView tvHistoryEmptyDesc;

  @NonNull
  public final RecyclerView recyclerView;

  private HistoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHistoryBack, @NonNull TextView tvHistoryEmptyDesc, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivHistoryBack = ivHistoryBack;
    this.tvHistoryEmptyDesc = tvHistoryEmptyDesc;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own view rather than the parent, while a given
    // parent still shapes its layout params. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early with id still set reports the first absent view; lookups run in
    // field order.
    missingId: {
      id = R.id.ivHistoryBack;
      ImageView ivHistoryBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryBack == null) {
        break missingId;
      }

      id = R.id.tvHistoryEmptyDesc;
      TextView tvHistoryEmptyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryEmptyDesc == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new HistoryBinding((ConstraintLayout) rootView, ivHistoryBack, tvHistoryEmptyDesc, recyclerView);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
