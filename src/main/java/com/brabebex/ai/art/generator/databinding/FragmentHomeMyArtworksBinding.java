/*
 * Builds a typed holder for the fragment_home_my_artworks layout, whose root is a ConstraintLayout
 * holding an empty-state ConstraintLayout with two TextViews, a SwipeRefreshLayout and a
 * RecyclerView. inflate produces the tree and bind checks all five child ids before the private
 * constructor stores them. If any id is absent, bind throws NullPointerException naming it, so a
 * holder never exists with a missing view.
 */
package com.brabebex.ai.art.generator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brabebex.ai.art.generator.R;

/**
 * View binding of fragment_home_my_artworks, the my-artworks tab.
 */
public final class FragmentHomeMyArtworksBinding implements ViewBinding {
    /**
     * Public field that getRoot also returns; both give the same ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ConstraintLayout clHomeMyArtworksEmpty;
    @NonNull
    public final RecyclerView rvHomeMyArtworksHistory;
    @NonNull
    public final SwipeRefreshLayout srlHomeMyArtworksHistory;
    @NonNull
    public final TextView tvHistoryEmptyDesc;
    @NonNull
    public final TextView tvHistoryEmptyTitle;

    /**
     * Private; bind is the only caller, so the fields are set only from views found in this
     * layout.
     */
    private FragmentHomeMyArtworksBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout clHomeMyArtworksEmpty, @NonNull RecyclerView rvHomeMyArtworksHistory, @NonNull SwipeRefreshLayout srlHomeMyArtworksHistory, @NonNull TextView tvHistoryEmptyDesc, @NonNull TextView tvHistoryEmptyTitle) {
        this.root = root;
        this.clHomeMyArtworksEmpty = clHomeMyArtworksEmpty;
        this.rvHomeMyArtworksHistory = rvHomeMyArtworksHistory;
        this.srlHomeMyArtworksHistory = srlHomeMyArtworksHistory;
        this.tvHistoryEmptyDesc = tvHistoryEmptyDesc;
        this.tvHistoryEmptyTitle = tvHistoryEmptyTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentHomeMyArtworksBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeMyArtworksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so inflate returns the layout root itself, while a non-null parent still
        // sets its layout params.
        View root = inflater.inflate(R.layout.fragment_home_my_artworks, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true; otherwise addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeMyArtworksBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order; the first null breaks out with id holding that view's id,
        // and later views are not checked.
        missingId: {
            id = R.id.clHomeMyArtworksEmpty;
            ConstraintLayout clHomeMyArtworksEmpty = ViewBindings.findChildViewById(rootView, id);
            if (clHomeMyArtworksEmpty == null) {
                break missingId;
            }
            id = R.id.rvHomeMyArtworksHistory;
            RecyclerView rvHomeMyArtworksHistory = ViewBindings.findChildViewById(rootView, id);
            if (rvHomeMyArtworksHistory == null) {
                break missingId;
            }
            id = R.id.srlHomeMyArtworksHistory;
            // Found by id like the others; bind does not check that it is the parent of the
            // RecyclerView, only that it exists and is a SwipeRefreshLayout.
            SwipeRefreshLayout srlHomeMyArtworksHistory = ViewBindings.findChildViewById(rootView, id);
            if (srlHomeMyArtworksHistory == null) {
                break missingId;
            }
            id = R.id.tvHistoryEmptyDesc;
            TextView tvHistoryEmptyDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvHistoryEmptyDesc == null) {
                break missingId;
            }
            id = R.id.tvHistoryEmptyTitle;
            TextView tvHistoryEmptyTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvHistoryEmptyTitle == null) {
                break missingId;
            }
            // The root cast needs a ConstraintLayout, or it throws ClassCastException.
            return new FragmentHomeMyArtworksBinding((ConstraintLayout) rootView, clHomeMyArtworksEmpty, rvHomeMyArtworksHistory, srlHomeMyArtworksHistory, tvHistoryEmptyDesc, tvHistoryEmptyTitle);
        }
        // Same message as the other holders, built with + instead of concat; it is reached only
        // through a break above.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
