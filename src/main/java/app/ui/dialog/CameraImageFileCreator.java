package app.ui.dialog;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.google.android.gms.internal.play_billing.s_2;

import java.io.File;

import app.camera.CapturedImageHolder;

import np.a0_2;

import so.w_2;

import app.collections.r5_2;

import ep.d_2;

import wo.f_2;

import yo.i_2;

import xo.a_2;

/**
 * Coroutine step that creates a temp file for the camera to write into, records its Uri, and then
 * launches the camera.
 */
public final class CameraImageFileCreator extends i_2 implements d_2 {
    public final SelectImageDialogFragment fragment;

    public CameraImageFileCreator(SelectImageDialogFragment selectImageDialogFragment, f_2 completion) {
        super(2, completion);
        this.fragment = selectImageDialogFragment;
    }

    @Override
    public final f_2 create(Object value, f_2 completion) {
        return new CameraImageFileCreator(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CameraImageFileCreator instance = (CameraImageFileCreator) create((a0_2) scope, (f_2) completion);
        w_2 unit = w_2.a;
        instance.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            a_2 coroutineSuspended = a_2.COROUTINE_SUSPENDED;
            r5_2.l(result);
            SelectImageDialogFragment selectImageDialogFragment = this.fragment;
            Context context = selectImageDialogFragment.o();
            // With no Context the directory is null, so java.io.File places the file in the
            // default temporary directory instead of the cache.
            File f = File.createTempFile("tmp_image_file", ".png", context != null ? context.getCacheDir() : null);
            f.createNewFile();
            f.deleteOnExit();

            Uri uriForFile = FileProvider.c(selectImageDialogFragment.X(), f);
            s_2.A(uriForFile, "getUriForFile(...)");
            // Stored before launch because the camera result carries only a Boolean.
            // ImagePickerResultHandler reads the Uri back from here.
            CapturedImageHolder.uri = uriForFile;
            selectImageDialogFragment.cameraLauncher.a(uriForFile);
            return w_2.a;
        } catch (Throwable thrown) {
            // Checked exceptions from file creation leave unwrapped through this non-throwing
            // signature.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
