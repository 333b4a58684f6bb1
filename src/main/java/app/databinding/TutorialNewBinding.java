/*
 * Holds typed references to the views of fragment_tutorial_new, found once by id, so callers can
 * drive the player, texts and button directly. The two inflate overloads build the tree from that
 * layout and pass it to bind. bind fetches nine child views in a fixed order and then calls the
 * constructor with the root and those views. If any id has no matching view, bind throws a
 * NullPointerException naming it and no binding is made.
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
 * View binding of fragment_tutorial_new. One page of the new walkthrough: a video, a title, a text and up to three stickers.
 */
public final class TutorialNewBinding implements ViewBinding {
    /**
     * Public, so callers can use it as a ConstraintLayout without calling getRoot; both give the
     * same object.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    public final com.brabebex.ai.art.generator.base.customviews.MBFormButtonView btTutorialNewContinue;
    /**
     * A media3 PlayerView; the binding only holds it, and setting a player on it is left to the
     * code using the binding.
     */
    @NonNull
    public final androidx.media3.ui.PlayerView exoPlayer;
    @NonNull
    public final android.widget.LinearLayout llSpecialCta;
    @NonNull
    public final android.widget.TextView tvTutorialNewAnim;
    @NonNull
    public final android.widget.TextView tvTutorialNewTitle;
    @NonNull
    public final android.widget.TextView tvTutorialNewDesc;
    @NonNull
    public final android.widget.TextView tvTopSticker;
    @NonNull
    public final android.widget.TextView tvMiddleSticker;
    @NonNull
    public final android.widget.TextView tvBottomSticker;

    /**
     * Assigns references as passed; nothing is looked up or checked here, so bind is where the
     * views' presence is checked.
     */
    public TutorialNewBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout root, @NonNull com.brabebex.ai.art.generator.base.customviews.MBFormButtonView btTutorialNewContinue, @NonNull androidx.media3.ui.PlayerView exoPlayer, @NonNull android.widget.LinearLayout llSpecialCta, @NonNull android.widget.TextView tvTutorialNewAnim, @NonNull android.widget.TextView tvTutorialNewTitle, @NonNull android.widget.TextView tvTutorialNewDesc, @NonNull android.widget.TextView tvTopSticker, @NonNull android.widget.TextView tvMiddleSticker, @NonNull android.widget.TextView tvBottomSticker) {
        this.root = root;
        this.btTutorialNewContinue = btTutorialNewContinue;
        this.exoPlayer = exoPlayer;
        this.llSpecialCta = llSpecialCta;
        this.tvTutorialNewAnim = tvTutorialNewAnim;
        this.tvTutorialNewTitle = tvTutorialNewTitle;
        this.tvTutorialNewDesc = tvTutorialNewDesc;
        this.tvTopSticker = tvTopSticker;
        this.tvMiddleSticker = tvMiddleSticker;
        this.tvBottomSticker = tvBottomSticker;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static TutorialNewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root is neither attached nor given layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TutorialNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout's root, which bind needs,
        // instead of the parent; the parent is still passed so the root's layout params are made
        // for it.
        View root = inflater.inflate(R.layout.fragment_tutorial_new, parent, false);
        if (attachToParent) {
            // Attaching after inflation has the same effect as attaching during it, while bind
            // still receives the layout root.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TutorialNewBinding bind(@NonNull View rootView) {
        // Set before each lookup, so the value left after a break is the id that was not found.
        int id;
        missingId: {
            // This order decides which id is reported when several are missing; with llSpecialCta
            // and tvBottomSticker both absent, the message names llSpecialCta.
            id = R.id.btTutorialNewContinue;
            com.brabebex.ai.art.generator.base.customviews.MBFormButtonView btTutorialNewContinue = ViewBindings.findChildViewById(rootView, id);
            if (btTutorialNewContinue == null) {
                break missingId;
            }
            id = R.id.exoPlayer;
            androidx.media3.ui.PlayerView exoPlayer = ViewBindings.findChildViewById(rootView, id);
            if (exoPlayer == null) {
                break missingId;
            }
            id = R.id.llSpecialCta;
            android.widget.LinearLayout llSpecialCta = ViewBindings.findChildViewById(rootView, id);
            if (llSpecialCta == null) {
                break missingId;
            }
            id = R.id.tvTutorialNewAnim;
            android.widget.TextView tvTutorialNewAnim = ViewBindings.findChildViewById(rootView, id);
            if (tvTutorialNewAnim == null) {
                break missingId;
            }
            id = R.id.tvTutorialNewTitle;
            android.widget.TextView tvTutorialNewTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTutorialNewTitle == null) {
                break missingId;
            }
            id = R.id.tvTutorialNewDesc;
            android.widget.TextView tvTutorialNewDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvTutorialNewDesc == null) {
                break missingId;
            }
            // All three sticker views must be present in the layout for bind to succeed; a page
            // that shows fewer still needs the views to exist.
            id = R.id.tvTopSticker;
            android.widget.TextView tvTopSticker = ViewBindings.findChildViewById(rootView, id);
            if (tvTopSticker == null) {
                break missingId;
            }
            id = R.id.tvMiddleSticker;
            android.widget.TextView tvMiddleSticker = ViewBindings.findChildViewById(rootView, id);
            if (tvMiddleSticker == null) {
                break missingId;
            }
            id = R.id.tvBottomSticker;
            android.widget.TextView tvBottomSticker = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomSticker == null) {
                break missingId;
            }
            // Runs only after all nine lookups succeed; the cast then needs the layout root to be
            // a ConstraintLayout.
            return new TutorialNewBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, btTutorialNewContinue, exoPlayer, llSpecialCta, tvTutorialNewAnim, tvTutorialNewTitle, tvTutorialNewDesc, tvTopSticker, tvMiddleSticker, tvBottomSticker);
        }
        // getResourceName gives the id in full package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
