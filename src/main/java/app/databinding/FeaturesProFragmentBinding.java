/*
 * Inflates the walkthrough paywall layout and collects its required child views into final fields.
 * Both inflate overloads funnel into bind, which looks up six ids one after another and either
 * passes every found view to the constructor or throws. A returned instance therefore has no null
 * view field. The constructor also stores the price list and the remaining-credit text under a
 * second name each, and both names refer to the same view objects.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabebex.ai.art.generator.R;

/**
 * View binding of fragment_features_pro_tutorial. The new walkthrough's paywall with a plan list.
 */
public final class FeaturesProFragmentBinding implements ViewBinding {
    /**
     * bind casts the inflated root to RelativeLayout, so the layout's top element must be that
     * type or bind fails with ClassCastException.
     */
    @NonNull
    public final android.widget.RelativeLayout root;
    @NonNull
    public final com.brabebex.ai.art.generator.base.customviews.MBFormButtonView btFeaturesProStart;
    @NonNull
    public final android.widget.ImageView ivFeaturesProClose;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFeaturesProPrices;
    @NonNull
    public final android.widget.TextView tvFeaturesProRemaining;
    @NonNull
    public final android.widget.TextView tvProPrivacyTerm;
    @NonNull
    public final android.widget.TextView tvProRestore;
    // The screen and its handlers read these views under these names.
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSubs;
    @NonNull
    public final android.widget.TextView tvRemainingCredit;

    public FeaturesProFragmentBinding(@NonNull android.widget.RelativeLayout root, @NonNull com.brabebex.ai.art.generator.base.customviews.MBFormButtonView btFeaturesProStart, @NonNull android.widget.ImageView ivFeaturesProClose, @NonNull androidx.recyclerview.widget.RecyclerView rvFeaturesProPrices, @NonNull android.widget.TextView tvFeaturesProRemaining, @NonNull android.widget.TextView tvProPrivacyTerm, @NonNull android.widget.TextView tvProRestore) {
        this.root = root;
        this.btFeaturesProStart = btFeaturesProStart;
        this.ivFeaturesProClose = ivFeaturesProClose;
        this.rvFeaturesProPrices = rvFeaturesProPrices;
        this.tvFeaturesProRemaining = tvFeaturesProRemaining;
        this.tvProPrivacyTerm = tvProPrivacyTerm;
        this.tvProRestore = tvProRestore;
        // These aliases hold the very same objects as rvFeaturesProPrices and
        // tvFeaturesProRemaining, so setting an adapter or text through either name changes the
        // one view.
        this.rvSubs = rvFeaturesProPrices;
        this.tvRemainingCredit = tvFeaturesProRemaining;
    }

    @Override
    @NonNull
    public android.widget.RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static FeaturesProFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a detached view: there is no parent to take layout params from, and
        // nothing is added to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeaturesProFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets attachToParent false, so the root comes back as the inflated
        // view itself. When the caller asks for attaching, the view is added by hand, which needs
        // a non-null parent or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_features_pro_tutorial, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeaturesProFragmentBinding bind(@NonNull View rootView) {
        // Keeps the id of the lookup in progress, so after a break it names exactly the first view
        // that was missing.
        int id;
        // Each failed lookup breaks out of this labelled block; only the path where all six
        // lookups succeed reaches the return.
        missingId: {
            id = R.id.btFeaturesProStart;
            com.brabebex.ai.art.generator.base.customviews.MBFormButtonView btFeaturesProStart = ViewBindings.findChildViewById(rootView, id);
            if (btFeaturesProStart == null) {
                break missingId;
            }
            id = R.id.ivFeaturesProClose;
            android.widget.ImageView ivFeaturesProClose = ViewBindings.findChildViewById(rootView, id);
            if (ivFeaturesProClose == null) {
                break missingId;
            }
            id = R.id.rvFeaturesProPrices;
            androidx.recyclerview.widget.RecyclerView rvFeaturesProPrices = ViewBindings.findChildViewById(rootView, id);
            if (rvFeaturesProPrices == null) {
                break missingId;
            }
            id = R.id.tvFeaturesProRemaining;
            android.widget.TextView tvFeaturesProRemaining = ViewBindings.findChildViewById(rootView, id);
            if (tvFeaturesProRemaining == null) {
                break missingId;
            }
            id = R.id.tvProPrivacyTerm;
            android.widget.TextView tvProPrivacyTerm = ViewBindings.findChildViewById(rootView, id);
            if (tvProPrivacyTerm == null) {
                break missingId;
            }
            id = R.id.tvProRestore;
            android.widget.TextView tvProRestore = ViewBindings.findChildViewById(rootView, id);
            if (tvProRestore == null) {
                break missingId;
            }
            return new FeaturesProFragmentBinding((android.widget.RelativeLayout) rootView, btFeaturesProStart, ivFeaturesProClose, rvFeaturesProPrices, tvFeaturesProRemaining, tvProPrivacyTerm, tvProRestore);
        }
        // Turns the numeric id into its resource name so the exception message says which view is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
