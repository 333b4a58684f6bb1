/*
 * Binds dialog_expand's ConstraintLayout root to its three required children: the image card, the
 * close icon and the pager. Both inflate overloads go through bind. Bind looks each child up in a
 * fixed order inside a labeled block, and the first null lookup breaks out. Because id still holds
 * that child's resource id at that point, the exception names exactly the view that is missing.
 */
package com.brabebex.ai.art.generator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.brabebex.ai.art.generator.R;

/**
 * View binding of dialog_expand, the full-screen dialog of an artwork's outputs.
 */
public final class DialogExpandBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final CardView cvExpandImages;
    @NonNull
    public final ImageView ivExpandClose;
    @NonNull
    public final ViewPager2 vpExpandImages;

    private DialogExpandBinding(@NonNull ConstraintLayout root, @NonNull CardView cvExpandImages, @NonNull ImageView ivExpandClose, @NonNull ViewPager2 vpExpandImages) {
        this.root = root;
        this.cvExpandImages = cvExpandImages;
        this.ivExpandClose = ivExpandClose;
        this.vpExpandImages = vpExpandImages;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogExpandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogExpandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false, and added by hand only when asked. With
        // attachToParent true the parent must therefore be non-null.
        View root = inflater.inflate(R.layout.dialog_expand, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogExpandBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is reassigned before every lookup because the throw after the block reads it. For
            // example, if only vpExpandImages is missing, the first two lookups pass, id ends as
            // R.id.vpExpandImages, and that is the name reported.
            id = R.id.cvExpandImages;
            CardView cvExpandImages = ViewBindings.findChildViewById(rootView, id);
            if (cvExpandImages == null) {
                break missingId;
            }
            id = R.id.ivExpandClose;
            ImageView ivExpandClose = ViewBindings.findChildViewById(rootView, id);
            if (ivExpandClose == null) {
                break missingId;
            }
            id = R.id.vpExpandImages;
            ViewPager2 vpExpandImages = ViewBindings.findChildViewById(rootView, id);
            if (vpExpandImages == null) {
                break missingId;
            }
            // This line runs only when all three lookups returned views. The root is cast to
            // ConstraintLayout, so a layout with a different root class fails here with a
            // ClassCastException.
            return new DialogExpandBinding((ConstraintLayout) rootView, cvExpandImages, ivExpandClose, vpExpandImages);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
