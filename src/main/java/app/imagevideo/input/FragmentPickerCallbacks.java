package app.imagevideo.input;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brabebex.ai.art.generator.models.adapterModels.TutorialCategory;
import com.brabebex.ai.art.generator.utils.enums.ImageSelectorMivoViaImageType;
import com.brabebex.ai.art.generator.views.activity.tutorial.old.multiPhoto.TutorialMultiPhotoFragment;
import com.brabebex.ai.art.generator.views.activity.tutorial.old.singlePhoto.TutorialSinglePhotoFragment;
import com.brabebex.ai.art.generator.views.fragment.home.mivoVia.input.imageToVideo.HomeMivoViaInputFragment;
import com.brabebex.ai.art.generator.views.fragment.home.zenraZo.promt.changeImage.ChangeImageFragment;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.face.FaceDetection;
import com.google.mlkit.vision.face.FaceDetector;

import app.databinding.FragmentTutorialMultiPhotoBinding;
import app.databinding.TutorialSinglePhotoBinding;
import app.tutorial2.ButtonVisibilityAction;
import app.ui.dialog.UriSelectionCallback;
import app.ui2.ImageSelectorListener;

/**
 * Receives the photo picked in the select-image dialog for the screen `target`, picked by mode.
 * Mode 0: the walkthrough's two-photo screen puts it in the slot the user tapped (imageCount 1 or
 * 2) and, for effects that need faces, checks it for a face; the slot's warning shows when none
 * is found. Mode 1: the walkthrough's one-photo screen shows it and keeps it for Create.
 * Mode 0 with the video-from-photos screen as target: its photo slots ask for the picker
 * (openImageSelector), and the picked photo goes into the slot it was opened for. Mode 3: the
 * change-image screen shows it and hands it back to the prompt screen.
 */
public final class FragmentPickerCallbacks implements UriSelectionCallback, ImageSelectorListener {
    public final Object target;
    public final int mode;

    public FragmentPickerCallbacks(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void openImageSelector(ImageSelectorMivoViaImageType type) {
        switch (mode) {
            case 0:
                ((HomeMivoViaInputFragment) target).openImageSelector(type);
                return;
            default:
        }
    }

    @Override
    public void onUriSelected(Uri uri) {
        switch (mode) {
            case 0: {
                if (target instanceof HomeMivoViaInputFragment) {
                    ((HomeMivoViaInputFragment) target).onImageSelected(uri);
                    return;
                }
                TutorialMultiPhotoFragment fragment = (TutorialMultiPhotoFragment) target;
                FragmentTutorialMultiPhotoBinding binding = (FragmentTutorialMultiPhotoBinding) fragment.getBinding();
                boolean first = fragment.imageCount != 2;
                // A photo of the user's own replaces the example in that slot.
                if (first) {
                    binding.firstPhotoPlaceholder.setVisibility(View.GONE);
                    binding.firstPhotoContainer.setVisibility(View.VISIBLE);
                    binding.firstPhotoWarning.setVisibility(View.GONE);
                    fragment.selectedImageUriOne = uri;
                    fragment.imageOneSelected = false;
                } else {
                    binding.secondPhotoPlaceholder.setVisibility(View.GONE);
                    binding.secondPhotoContainer.setVisibility(View.VISIBLE);
                    binding.secondPhotoWarning.setVisibility(View.GONE);
                    fragment.selectedImageUriTwo = uri;
                    fragment.imageTwoSelected = false;
                }
                Context context = fragment.getContext();
                if (context == null) {
                    return;
                }
                Glide.with(context).load(uri).into(first ? binding.ivFirstPhoto : binding.ivSecondPhoto);
                TutorialCategory category = fragment.category;
                if (category != null && category.getFaceDetectionActive()) {
                    checkFace(context, uri, new ButtonVisibilityAction(fragment, first ? 0 : 1));
                }
                return;
            }
            case 1: {
                TutorialSinglePhotoFragment fragment = (TutorialSinglePhotoFragment) target;
                TutorialSinglePhotoBinding binding = (TutorialSinglePhotoBinding) fragment.getBinding();
                fragment.videoUri = uri;
                binding.llTutorialSinglePhotoEmpty.setVisibility(View.GONE);
                binding.cvTutorialSinglePhotoImage.setVisibility(View.VISIBLE);
                Context context = fragment.getContext();
                if (context != null) {
                    Glide.with(context).load(uri).centerCrop().into(binding.ivTutorialSinglePhotoImage);
                }
                return;
            }
            case 3:
                // The change-image screen shows the new photo and keeps it for the prompt screen.
                ((ChangeImageFragment) target).onImagePicked(uri);
                return;
            default:
        }
    }

    /**
     * Loads the photo and tells `result` (found a face?, bitmap) on the main thread; a photo that
     * cannot be loaded counts as one without a face.
     */
    private static void checkFace(Context context, Uri uri, ButtonVisibilityAction result) {
        Glide.with(context).asBitmap().load(uri).into(new CustomTarget<Bitmap>(1024, 1024) {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                FaceDetector detector = FaceDetection.getClient();
                detector.process(InputImage.fromBitmap(bitmap, 0))
                        .addOnSuccessListener(faces -> result.invoke(!faces.isEmpty(), bitmap))
                        .addOnFailureListener(error -> result.invoke(Boolean.FALSE, bitmap))
                        .addOnCompleteListener(task -> detector.close());
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                result.invoke(Boolean.FALSE, null);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
