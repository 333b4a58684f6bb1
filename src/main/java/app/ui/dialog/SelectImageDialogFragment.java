/*
 * A dialog that lets the user pick an image from the camera or the gallery, optionally with a
 * before/after example. create packs the crop flag and SelectImageInfo into the arguments and sets
 * the callback, and the constructor registers gallery (GetContent) and camera (TakePicture)
 * launchers whose results go to ImagePickerResultHandler. initViews reads the arguments,
 * initListeners themes the views and fills the example, and initData routes camera, close and
 * gallery clicks plus two EventHub event streams to PermissionHandler instances by kind.
 * openCamera checks for a camera app and starts CameraImageFileCreator, which launches the camera.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.artwork.DarkModeColors;
import app.base.BaseBindingDialogFragment;
import app.databinding.DialogSelectImageBinding;
import app.events.EventHub;
import app.events.EventRequestCamera;
import app.events.EventRequestWriteStorage;

import com.google.android.gms.internal.play_billing.s_2;
import com.brabebex.ai.art.generator.R;
import com.brabebex.ai.art.generator.models.parcelable.SelectImageInfo;

import java.util.concurrent.TimeUnit;

import k6.m_2;

import app.collections.FragmentMessages;

import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import observers.ConsumerObserver;
import kotlin.jvm.internal.Intrinsics;

public final class SelectImageDialogFragment extends BaseBindingDialogFragment {
    public static final int ZERO;
    /**
     * Receives the final Uri when cropping is off; it lives only in this field, so a fragment
     * rebuilt from its arguments alone has none and the handler skips the delivery.
     */
    public UriSelectionCallback callback;
    /**
     * Read from the "isCropActive" argument; null without arguments, which the result handler
     * treats as crop off.
     */
    public Boolean isCropActive;
    /**
     * Same value as isCropActive when built through create.
     */
    public Boolean fromTutorial;
    /**
     * Non-null switches initListeners to the example layout with the before and after images.
     */
    public SelectImageInfo imageInfo;

    /**
     * Launched by CameraImageFileCreator with the temporary file's Uri as the capture target.
     */
    public final ActivityResultLauncher cameraLauncher;

    /**
     * Registered for GetContent; its results arrive at handler kind 0.
     */
    public final ActivityResultLauncher galleryLauncher;

    /** Markers the callers read before building the dialog. */
    public static final int classInitMarker = 0;
    public static final int CODE = 0;

    static {
        ZERO = 0;
    }

    /**
     * A dialog with the given crop setting and optional before/after example that reports the picked
     * image to callback.
     */
    public static SelectImageDialogFragment create(boolean isCropActive, SelectImageInfo infoData, UriSelectionCallback callback) {
        SelectImageDialogFragment fragment = new SelectImageDialogFragment();
        Bundle bundle = new Bundle();
        // The crop flag is stored in the arguments so it survives the fragment being recreated,
        // unlike the callback.
        bundle.putBoolean("isCropActive", isCropActive);
        // Only the tutorial offers the crop, so the same flag tells the dialog it runs there.
        bundle.putBoolean("fromTutorial", isCropActive);
        // A null infoData is allowed and leads to the plain title with the example hidden.
        bundle.putParcelable("infoData", infoData);
        fragment.setArguments(bundle);
        fragment.callback = callback;
        return fragment;
    }

    /** The dialog on screen, or null. */
    public final android.app.Dialog getCurrentDialog() {
        return getDialog();
    }

    public SelectImageDialogFragment() {
        super(DialogSelectImageBindingInflater.INSTANCE);
        // Handler kind 0 pairs with the gallery contract (GetContent), and kind 1 with the camera one (TakePicture).
        // ImagePickerResultHandler casts the result by kind, so swapping them breaks those casts.
        ActivityResultContracts.GetContent contract1 = new ActivityResultContracts.GetContent();
        // Both registrations must happen while the fragment is being constructed, since the
        // activity result API rejects registration once the fragment is created.
        this.galleryLauncher = registerForActivityResult(contract1, new ImagePickerResultHandler(this, 0));
        ActivityResultContracts.TakePicture contract2 = new ActivityResultContracts.TakePicture();
        this.cameraLauncher = registerForActivityResult(contract2, new ImagePickerResultHandler(this, 1));
    }

    /**
     * Returns silently with no Context, when the dialog is not added, or when there is no activity.
     */
    public static final void openCamera(SelectImageDialogFragment fragment) {
        Context ctx = fragment.getContext();
        if (ctx == null)  return;
        // Returning when not added keeps a dismissed dialog from starting a capture.
        if (!fragment.isAdded())  return;
        if (fragment.getActivity() == null)  return;

        PackageManager pm = ctx.getPackageManager();
        // This intent only checks whether any camera app can handle a capture; the actual launch
        // goes through cameraLauncher.
        Intent cameraIntent  = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);

        // With no matching app a message is shown instead, and no file is created.
        if (cameraIntent.resolveActivity(pm) != null) {
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(fragment);
            // A null completion is passed; the creator holds the fragment and reads its launcher
            // when it runs.
            CameraImageFileCreator fileCreator = new CameraImageFileCreator(fragment, null);
            s_2.p0(scope, null, 0, fileCreator, 3);
        } else {
            FragmentMessages.showMessage(fragment,
                    fragment.getString(R.string.no_camera_application_found_on_this_device_photo_capture_is_not_supported));
        }
    }

    @Override
    public final void initViews() {
        // getBoolean returns false for a missing key, so only a missing bundle gives null.
        this.isCropActive = this.getArguments() != null ? Boolean.valueOf(this.getArguments().getBoolean("isCropActive")) : null;
        this.fromTutorial = this.getArguments() != null ? Boolean.valueOf(this.getArguments().getBoolean("fromTutorial")) : null;
        Bundle bundle = this.getArguments();
        SelectImageInfo info = null;
        Parcelable parcelable = null;
        if (bundle != null) {
            try {
                // API 33 and newer read with the typed getParcelable, older releases read the "infoData" key.
                // Any exception leaves imageInfo null.
                if (Build.VERSION.SDK_INT >= 33) {
                    parcelable = (Parcelable) bundle.getParcelable("infoData", SelectImageInfo.class);
                } else {
                    parcelable = bundle.getParcelable("infoData");
                }
            } catch (Exception ignored) {

            }
            // The cast is of null when nothing was read.
            info = (SelectImageInfo) parcelable;
        }
        this.imageInfo = info;
    }

    @Override
    public final void initData() {
        // Camera option
        RelativeLayout cameraLayout = ((DialogSelectImageBinding) this.getBinding()).rlSelectImageDialogCamera;
        // Throws at once if the binding has no camera row, before any subscription is made.
        Intrinsics.checkNotNullExpressionValue(cameraLayout, "rlSelectImageDialogCamera");
        // Clicks pass through throttleFirst(800 ms) before reaching the observer.
        Observable cameraClick = RxView.clicks(cameraLayout)
                .throttleFirst(800L, TimeUnit.MILLISECONDS);
        ConsumerObserver cameraObserver = new ConsumerObserver(new PermissionHandler(this, 0));
        cameraClick.subscribe(cameraObserver);
        // Each subscription below is added to this same set from the base class, so disposing it
        // stops all five.
        CompositeDisposable disposables = this.lazyInit;
        Intrinsics.checkNotNullParameter(disposables, "by");
        disposables.add(cameraObserver);
        // Close button
        ImageView closeView = ((DialogSelectImageBinding) this.getBinding()).ivSelectImageDialogClose;
        // Close clicks are throttled by the same 800 ms and go to handler kind 1.
        Observable cancelClick = m_2.r(closeView, "ivSelectImageDialogClose", closeView)
                .throttleFirst(800L, TimeUnit.MILLISECONDS);
        ConsumerObserver cancelObserver = new ConsumerObserver(new PermissionHandler(this, 1));
        cancelClick.subscribe(cancelObserver);
        disposables.add(cancelObserver);
        // Gallery option
        RelativeLayout galleryLayout = ((DialogSelectImageBinding) this.getBinding()).rlSelectImageDialogGalletry;
        Intrinsics.checkNotNullExpressionValue(galleryLayout, "rlSelectImageDialogGalletry");
        Observable galleryClick = RxView.clicks(galleryLayout)
                .throttleFirst(800L, TimeUnit.MILLISECONDS);
        // Kinds 0, 1 and 2 follow the camera, close and gallery rows; kinds 3 and 4 take the
        // write-storage and camera request events below.
        ConsumerObserver galleryObserver = new ConsumerObserver(new PermissionHandler(this, 2));
        galleryClick.subscribe(galleryObserver);
        disposables.add(galleryObserver);
        // These two event streams are not throttled, so every posted event reaches its handler.
        Observable storagePermissionEvent = EventHub.createStream(EventRequestWriteStorage.class);
        ConsumerObserver storagePermissionObserver = new ConsumerObserver(new PermissionHandler(this, 3));
        storagePermissionEvent.subscribe(storagePermissionObserver);
        disposables.add(storagePermissionObserver);
        Observable cameraEvent = EventHub.createStream(EventRequestCamera.class);
        ConsumerObserver cameraEventObserver = new ConsumerObserver(new PermissionHandler(this, 4));
        cameraEvent.subscribe(cameraEventObserver);
        disposables.add(cameraEventObserver);
    }

    @Override
    public final void initListeners() {
        // Each color and drawable is chosen by DarkModeColors from a dark and a light pair;
        // without a Context the theming is skipped but the title and example below are still set.
        Context context = getContext();
        if (context != null) {
            Context ctx = context;
            DialogSelectImageBinding binding = (DialogSelectImageBinding) this.getBinding();
            binding.cardView.setCardBackgroundColor(DarkModeColors.resolveDarkColor(ctx, R.color.dark_primary, R.color.primary));
            DialogSelectImageBinding binding2 = (DialogSelectImageBinding) this.getBinding();
            binding2.tvInfoTitle.setTextColor(DarkModeColors.resolveDarkColor(ctx, R.color.primary, R.color.primary_dark));
            DialogSelectImageBinding binding3 = (DialogSelectImageBinding) this.getBinding();
            binding3.tvTitle.setTextColor(DarkModeColors.resolveDarkColor(ctx, R.color.primary, R.color.primary_dark));
            DialogSelectImageBinding binding4 = (DialogSelectImageBinding) this.getBinding();
            binding4.tvCamera.setTextColor(DarkModeColors.resolveDarkColor(ctx, R.color.primary, R.color.primary_dark));
            DialogSelectImageBinding binding5 = (DialogSelectImageBinding) this.getBinding();
            binding5.tvGallery.setTextColor(DarkModeColors.resolveDarkColor(ctx, R.color.primary, R.color.primary_dark));
            DialogSelectImageBinding binding6 = (DialogSelectImageBinding) this.getBinding();
            binding6.rlSelectImageDialogCamera.setBackgroundResource(DarkModeColors.selectThemeColor(R.drawable.bg_promt_concept_dark, R.drawable.bg_promt_concept));
            DialogSelectImageBinding binding7 = (DialogSelectImageBinding) this.getBinding();
            binding7.rlSelectImageDialogGalletry.setBackgroundResource(DarkModeColors.selectThemeColor(R.drawable.bg_promt_concept_dark, R.drawable.bg_promt_concept));
            DialogSelectImageBinding binding8 = (DialogSelectImageBinding) this.getBinding();
            binding8.ivCamera.setImageResource(DarkModeColors.selectThemeColor(2131231126, 2131231125));
            DialogSelectImageBinding binding9 = (DialogSelectImageBinding) this.getBinding();
            binding9.ivCamera.setImageResource(DarkModeColors.selectThemeColor(2131231126, 2131231125));
            DialogSelectImageBinding binding10 = (DialogSelectImageBinding) this.getBinding();
            binding10.ivGallery.setImageResource(DarkModeColors.selectThemeColor(2131231157, 2131231156));
        }
        // No example: the info block is hidden and the generic title is used.
        if (this.imageInfo == null) {
            ((DialogSelectImageBinding) this.getBinding()).layoutInfo.setVisibility(View.GONE);
            DialogSelectImageBinding binding = (DialogSelectImageBinding) this.getBinding();
            String string = getString(R.string.select_image);
            binding.tvTitle.setText(string);
        } else {
            ((DialogSelectImageBinding) this.getBinding()).layoutInfo.setVisibility(View.VISIBLE);
            DialogSelectImageBinding binding = (DialogSelectImageBinding) this.getBinding();
            // With an example, the title invites making one's own version and the info block shows
            // the example's title and images.
            String string = getString(R.string.select_image_to_create_yours);
            binding.tvTitle.setText(string);
            DialogSelectImageBinding binding2 = (DialogSelectImageBinding) this.getBinding();
            binding2.tvInfoTitle.setText(this.imageInfo != null ? imageInfo.getTitle() : null);
            Context ctx = this.getContext();
            if (ctx != null) {
                Context context2 = ctx;
                // Glide loads the after image into its view, showing the theme's placeholder until
                // the image arrives.
                com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(context2);
                com.bumptech.glide.RequestBuilder requestBuilder =
                        requestManager
                                .load(this.imageInfo != null ? imageInfo.getAfterImage() : null)
                                .placeholder(DarkModeColors.selectThemeColor(2131231197, 2131231196));
                requestBuilder.into(((DialogSelectImageBinding) this.getBinding()).ivAfterImage);
            }
            Context ctx2 = this.getContext();
            if (ctx2 != null) {
                Context context3 = ctx2;
                // Same load for the before image, with the same placeholder.
                com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(context3);
                com.bumptech.glide.RequestBuilder requestBuilder =
                        requestManager
                                .load(this.imageInfo != null ? imageInfo.getBeforeImage() : null)
                                .placeholder(DarkModeColors.selectThemeColor(2131231197, 2131231196));
                requestBuilder.into(((DialogSelectImageBinding) this.getBinding()).ivBeforeImage);
            }
        }

    }
}
