/*
 * Bridges one Glide bitmap load to a ResultSubject: a ready bitmap is re-encoded as PNG and
 * emitted as an in-memory stream, and a failed load is emitted as an error. Both callbacks return
 * false, so Glide still passes the result on to its target.
 */
package app.artwork;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import app.subjects.ResultSubject;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/**
 * Turns a loaded bitmap into the PNG byte stream that is uploaded, and passes it (or the load
 * failure) on to the subject.
 */
public final class BitmapRelayListener implements RequestListener<Bitmap> {
    public final ResultSubject subject;

    public BitmapRelayListener(ResultSubject subject) {
        this.subject = subject;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, @Nullable Object model, Target<Bitmap> target, boolean isFirstResource) {
        // A failure can arrive without an exception, so one is made here and the subject never
        // receives a null error.
        subject.onError(e != null ? e : new IllegalStateException("Image load failed"));
        return false;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        resource.compress(Bitmap.CompressFormat.PNG, 100, out);
        subject.onNext(new ByteArrayInputStream(out.toByteArray()));
        return false;
    }
}
