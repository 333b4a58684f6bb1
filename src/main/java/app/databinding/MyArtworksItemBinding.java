/*
 * Holds the views of one list row that can come from either of two layouts. Only the fields for
 * the layout given by kind are filled and the rest stay null, so callers must check kind, or test
 * for null, before touching a field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * View binding shared by two list rows, chosen by kind: 0 is layout_home_my_artworks_item (one
 * artwork of the user), 1 is layout_tutorial_start_page_item (one before/after page of the
 * walkthrough). The fields of the other kind stay null.
 */
public final class MyArtworksItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    /**
     * Only tested against 0, so any other value, not only 1, fills the tutorial fields.
     */
    public final int kind;

    // kind 0: layout_home_my_artworks_item
    public final LinearLayout clHomeMyArtworksItemProcessing;
    public final ImageView ivHomeMyArtworksItemCarousel;
    public final ImageView ivHomeMyArtworksItemImage;
    public final CircularProgressIndicator pbHomeMyArtworksItemProcessing;
    public final RelativeLayout rlHomeMyArtworkPlay;

    // kind 1: layout_tutorial_start_page_item
    public final Guideline glTutorialStartPageItem;
    public final ImageView ivTutorialStartPageItemBefore;
    public final TextView tvTutorialStartPageItemAfter;
    public final TextView tvTutorialStartPageItemBefore;
    public final PlayerView vvTutorialStartPageItemAfter;

    /**
     * The five views are matched by position, so the caller must pass them in field order for the
     * chosen kind. Each cast runs only on the branch that is taken, so a view of the wrong class
     * throws ClassCastException there, while the other kind's casts never run.
     */
    public MyArtworksItemBinding(@NonNull ConstraintLayout root, View first, View second, View third, View fourth, View fifth, int kind) {
        this.root = root;
        this.kind = kind;
        // A null view passes its cast and leaves that field null.
        boolean artwork = kind == 0;
        this.clHomeMyArtworksItemProcessing = artwork ? (LinearLayout) first : null;
        this.ivHomeMyArtworksItemCarousel = artwork ? (ImageView) second : null;
        this.ivHomeMyArtworksItemImage = artwork ? (ImageView) third : null;
        this.pbHomeMyArtworksItemProcessing = artwork ? (CircularProgressIndicator) fourth : null;
        this.rlHomeMyArtworkPlay = artwork ? (RelativeLayout) fifth : null;
        this.glTutorialStartPageItem = artwork ? null : (Guideline) first;
        this.ivTutorialStartPageItemBefore = artwork ? null : (ImageView) second;
        this.tvTutorialStartPageItemAfter = artwork ? null : (TextView) third;
        this.tvTutorialStartPageItemBefore = artwork ? null : (TextView) fourth;
        this.vvTutorialStartPageItemAfter = artwork ? null : (PlayerView) fifth;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
