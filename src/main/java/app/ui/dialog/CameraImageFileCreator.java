/*
 * Runs as a coroutine body that makes an empty temporary PNG in the host activity's cache
 * directory, wraps it in a FileProvider content Uri whose authority is the app's package name,
 * saves that Uri in CapturedImageHolder and hands it to the fragment's camera launcher as the
 * capture target. SelectImageDialogFragment.openCamera starts it on the fragment's lifecycle
 * scope, and the capture result later reaches ImagePickerResultHandler, which reads the saved Uri
 * back.
 */
package app.ui.dialog;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

import app.camera.CapturedImageHolder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CameraImageFileCreator extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SelectImageDialogFragment fragment;

    public CameraImageFileCreator(SelectImageDialogFragment selectImageDialogFragment, Continuation completion) {
        super(2, completion);
        this.fragment = selectImageDialogFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CameraImageFileCreator(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh instance and runs its body at once; the body never returns the suspended
        // marker, so the call completes synchronously with Unit.
        CameraImageFileCreator instance = (CameraImageFileCreator) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        instance.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A failed resume result is rethrown here before any file is made.
            ResultKt.throwOnFailure(result);
            SelectImageDialogFragment selectImageDialogFragment = this.fragment;
            Context context = selectImageDialogFragment.getActivity();
            // With no activity the directory argument is null, and createTempFile then falls back
            // to the system temporary directory.
            File f = File.createTempFile("tmp_image_file", ".png", context != null ? context.getCacheDir() : null);
            f.createNewFile();
            f.deleteOnExit();

            Uri uriForFile = FileProvider.getUriForFile(selectImageDialogFragment.requireContext(), selectImageDialogFragment.requireContext().getPackageName(), f);
            Intrinsics.checkNotNullExpressionValue(uriForFile, "getUriForFile(...)");
            // Saved before launching because the camera callback gets only a Boolean and must read
            // the target Uri from this holder.
            CapturedImageHolder.uri = uriForFile;
            selectImageDialogFragment.cameraLauncher.launch(uriForFile);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Checked failures, such as an IOException from file creation, leave unchanged and
            // without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
