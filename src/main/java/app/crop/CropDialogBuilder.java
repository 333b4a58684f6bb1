/*
 * Builds the whole crop dialog in its constructor. It inflates dialog_crop_image and wraps the
 * root, crop view and both buttons in an ItemBinding. firstView and secondView get click handlers
 * that share one DialogHolder but carry indexes 0 and 1. Glide then fetches the image as a bitmap
 * inside a Completable, and BitmapLoadConsumer receives either the bitmap paired with TRUE or null
 * paired with FALSE.
 */
package app.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.AppDialog;
import app.base.DialogAction;
import app.base.ViewClickHandler;
import app.collections.ArrayUtils;
import app.databinding.ItemBinding;
import app.ui2.BitmapLoadConsumer;

import com.brabebex.ai.art.generator.R;
import com.brabebex.ai.art.generator.base.customviews.MBCropImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import dialogs.DialogHolder;
import io.reactivex.rxjava3.core.Completable;
import kotlin.Pair;

/**
 * The crop dialog for a picked image: the image in an MBCropImageView, a close button (cancels)
 * and a done button (crops and hands the result to the listener). dialog is shown by the caller.
 */
public final class CropDialogBuilder {
    public final AppDialog dialog;
    public final ItemBinding binding;
    public final DialogHolder holder;

    public CropDialogBuilder(Context context, Uri uri, DialogAction listener) {
        this.dialog = new AppDialog(context);
        // Inflated with no parent, so the root's XML layout params are not resolved here.
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_crop_image, null, false);
        MBCropImageView cropView = root.findViewById(R.id.mcivCropDialogImage);
        // The casts require the layout root to be a ConstraintLayout and the crop view a
        // ViewGroup; otherwise construction throws ClassCastException.
        this.binding = new ItemBinding((ConstraintLayout) root, (ViewGroup) cropView,
                root.findViewById(R.id.ivCropDialogClose), root.findViewById(R.id.btCropDialogDone), 0);
        dialog.setContentView(root);
        // The holder takes the binding, so it is created only after the views are found.
        this.holder = new DialogHolder(dialog, binding, listener);
        ArrayUtils.setOnClick(binding.firstView, new ViewClickHandler(holder, 0));
        ArrayUtils.setOnClick(binding.secondView, new ViewClickHandler(holder, 1));
        // The picked image is loaded at the crop view's working size; a failed load leaves it empty.
        Completable.create(emitter -> Glide.with(context).asBitmap().load(uri).override(1024, 1024)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        new BitmapLoadConsumer(cropView, emitter).accept(new Pair<>(resource, Boolean.TRUE));
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // On failure the consumer gets a null bitmap paired with FALSE.
                        new BitmapLoadConsumer(cropView, emitter).accept(new Pair<>(null, Boolean.FALSE));
                    }

                    // Nothing is released when Glide clears the target.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                })).subscribe();
    }
}
