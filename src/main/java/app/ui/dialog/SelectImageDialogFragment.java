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

import androidx.activity.n_2;
import androidx.activity.result.d_2;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.p_2;
import androidx.lifecycle.t_2;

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
import java.util.concurrent.atomic.AtomicReference;

import k6.m_2;

import np.j0_2;
import np.k1_2;
import np.t1_2;

import app.collections.q5_2;

import wo.l_2;

import f.b_2;

/**
 * Dialog for picking an image by camera or gallery. Reads the arguments isCropActive, fromTutorial
 * and infoData.
 */
public final class SelectImageDialogFragment extends BaseBindingDialogFragment {
    public static final int ZERO;
    public UriSelectionCallback callback;
    public Boolean isCropActive;
    public Boolean fromTutorial;
    public SelectImageInfo imageInfo;

    public final d_2 cameraLauncher;

    public final d_2 galleryLauncher;

    static {
        ZERO = 0;
    }

    public SelectImageDialogFragment() {
        super(DialogSelectImageBindingInflater.INSTANCE);
        // Handler kind 0 pairs with contract b_2(0), and kind 1 with b_2(1).
        // ImagePickerResultHandler casts the result by kind, so swapping them breaks those casts.
        b_2 contract1 = new b_2(0);
        this.galleryLauncher = V(new ImagePickerResultHandler(this, 0), contract1);
        b_2 contract2 = new b_2(1);
        this.cameraLauncher = V(new ImagePickerResultHandler(this, 1), contract2);
    }

    /**
     * Returns silently with no Context, when z() is false, or when o() is null.
     */
    public static final void openCamera(SelectImageDialogFragment fragment) {
        Context ctx = fragment.q();
        if (ctx == null)  return;
        if (!fragment.z())  return;
        if (fragment.o() == null)  return;

        PackageManager pm = ctx.getPackageManager();
        Intent cameraIntent  = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);

        // When no activity handles ACTION_IMAGE_CAPTURE, a message is shown instead of opening the
        // camera.
        if (cameraIntent.resolveActivity(pm) != null) {
            p_2 lifecycle = fragment.P;
            s_2.B(lifecycle, "<this>");
            LifecycleCoroutineScopeImpl scope;
            // Gets the lifecycle's coroutine scope, creating and registering it on first use
            outer:
            while (true) {
                AtomicReference scopeRef = lifecycle.a;
                scope = (LifecycleCoroutineScopeImpl) scopeRef.get();
                if (scope != null) {
                    break;
                }
                k1_2 job = new t1_2(null);
                tp.d_2 defaultDispatcher = j0_2.a;
                l_2 coroutineContext = job.x(((op.e_2) sp.p_2.a).f);
                scope = new LifecycleCoroutineScopeImpl(lifecycle, coroutineContext);
                do {
                    if (scopeRef.compareAndSet(null, scope)) {
                        tp.d_2 dispatcher = j0_2.a;
                        s_2.p0(scope, ((op.e_2) sp.p_2.a).f, 0, new t_2(scope, null), 2);
                        break outer;
                    }
                } while (scopeRef.get() == null);
            }
            // File creation and the camera launch run in the lifecycle's scope rather than
            // directly in this call.
            CameraImageFileCreator fileCreator = new CameraImageFileCreator(fragment, null);
            s_2.p0(scope, null, 0, new androidx.lifecycle.s_2(scope, fileCreator, null), 3);
        } else {
            q5_2.p(fragment,
                    fragment.v(R.string.no_camera_application_found_on_this_device_photo_capture_is_not_supported));
        }
    }

    @Override
    public final void initViews() {
        // Bundle.getBoolean gives false for a missing key. The value is null only when there are
        // no arguments at all, and the result handler treats both as crop off.
        this.isCropActive = this.f != null ? Boolean.valueOf(this.f.getBoolean("isCropActive")) : null;
        this.fromTutorial = this.f != null ? Boolean.valueOf(this.f.getBoolean("fromTutorial")) : null;
        Bundle bundle = this.f;
        SelectImageInfo info = null;
        Parcelable parcelable = null;
        if (bundle != null) {
            try {
                // API 33 and newer read through n_2.t, and older releases read the "infoData" key.
                // Any exception leaves imageInfo null.
                if (Build.VERSION.SDK_INT >= 33) {
                    parcelable = (Parcelable) n_2.t(bundle);
                } else {
                    parcelable = bundle.getParcelable("infoData");
                }
            } catch (Exception ignored) {

            }
            info = (SelectImageInfo) parcelable;
        }
        this.imageInfo = info;
    }

    @Override
    public final void initData() {
        // Camera option
        RelativeLayout cameraLayout = ((DialogSelectImageBinding) this.getBinding()).rlSelectImageDialogCamera;
        s_2.A(cameraLayout, "rlSelectImageDialogCamera");
        // Clicks pass through h(800 ms) before reaching the observer.
        ao.e_2 cameraClick = new wq.b_2(cameraLayout)
                .h(800L, TimeUnit.MILLISECONDS);
        go.e_2 cameraObserver = new go.e_2(new ImageSelectAction(this, 0));
        cameraClick.d(cameraObserver);
        // Every observer is added to lazyInit so that all five share one lifetime.
        bo.a_2 disposables = this.lazyInit;
        s_2.B(disposables, "by");
        disposables.a(cameraObserver);
        // Close button
        ImageView closeView = ((DialogSelectImageBinding) this.getBinding()).ivSelectImageDialogClose;
        ao.e_2 cancelClick = m_2.r(closeView, "ivSelectImageDialogClose", closeView)
                .h(800L, TimeUnit.MILLISECONDS);
        go.e_2 cancelObserver = new go.e_2(new ImageSelectAction(this, 1));
        cancelClick.d(cancelObserver);
        disposables.a(cancelObserver);
        // Gallery option
        RelativeLayout galleryLayout = ((DialogSelectImageBinding) this.getBinding()).rlSelectImageDialogGalletry;
        s_2.A(galleryLayout, "rlSelectImageDialogGalletry");
        ao.e_2 galleryClick = new wq.b_2(galleryLayout)
                .h(800L, TimeUnit.MILLISECONDS);
        go.e_2 galleryObserver = new go.e_2(new ImageSelectAction(this, 2));
        galleryClick.d(galleryObserver);
        disposables.a(galleryObserver);
        // Kinds 3 and 4 react to storage and camera request events from EventHub for as long as
        // these subscriptions last.
        ao.e_2 storagePermissionEvent = EventHub.createStream(EventRequestWriteStorage.class);
        go.e_2 storagePermissionObserver = new go.e_2(new ImageSelectAction(this, 3));
        storagePermissionEvent.d(storagePermissionObserver);
        disposables.a(storagePermissionObserver);
        ao.e_2 cameraEvent = EventHub.createStream(EventRequestCamera.class);
        go.e_2 cameraEventObserver = new go.e_2(new ImageSelectAction(this, 4));
        cameraEvent.d(cameraEventObserver);
        disposables.a(cameraEventObserver);
    }

    @Override
    public final void initListeners() {
        Context context = q();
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
        // Without imageInfo the example section is hidden and the plain title is used. Otherwise
        // the title and the before and after images come from imageInfo.
        if (this.imageInfo == null) {
            ((DialogSelectImageBinding) this.getBinding()).layoutInfo.setVisibility(View.GONE);
            DialogSelectImageBinding binding = (DialogSelectImageBinding) this.getBinding();
            String string = v(R.string.select_image);
            binding.tvTitle.setText(string);
        } else {
            ((DialogSelectImageBinding) this.getBinding()).layoutInfo.setVisibility(View.VISIBLE);
            DialogSelectImageBinding binding = (DialogSelectImageBinding) this.getBinding();
            String string = v(R.string.select_image_to_create_yours);
            binding.tvTitle.setText(string);
            DialogSelectImageBinding binding2 = (DialogSelectImageBinding) this.getBinding();
            binding2.tvInfoTitle.setText(this.imageInfo != null ? imageInfo.getTitle() : null);
            Context ctx = this.q();
            if (ctx != null) {
                Context context2 = ctx;
                // Each image is requested only when a Context is available. A null image URL is
                // passed to the request as it is.
                com.bumptech.glide.p_2 requestManager = com.bumptech.glide.b_2.b(context2).b(context2);
                com.bumptech.glide.n_2 requestBuilder =
                        (com.bumptech.glide.n_2) requestManager
                                .o(this.imageInfo != null ? imageInfo.getAfterImage() : null)
                                .j(DarkModeColors.selectThemeColor(2131231197, 2131231196));
                requestBuilder.A(((DialogSelectImageBinding) this.getBinding()).ivAfterImage);
            }
            Context ctx2 = this.q();
            if (ctx2 != null) {
                Context context3 = ctx2;
                com.bumptech.glide.p_2 requestManager = com.bumptech.glide.b_2.b(context3).b(context3);
                com.bumptech.glide.n_2 requestBuilder =
                        (com.bumptech.glide.n_2) requestManager
                                .o(this.imageInfo != null ? imageInfo.getBeforeImage() : null)
                                .j(DarkModeColors.selectThemeColor(2131231197, 2131231196));
                requestBuilder.A(((DialogSelectImageBinding) this.getBinding()).ivBeforeImage);
            }
        }

    }
}
