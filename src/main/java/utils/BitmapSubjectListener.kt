/*
 * Bridges a Glide bitmap request to an RxJava Subject: success calls onNext, and failure calls
 * onError with Glide's exception or a fallback.
 */
package utils

import android.graphics.Bitmap
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import io.reactivex.rxjava3.subjects.Subject

/** Hands the bitmap Glide loaded to [subject]; a failed load is reported there as an error. */
class BitmapSubjectListener(private val subject: Subject<Bitmap>) : RequestListener<Bitmap> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
        // A null GlideException is replaced so that onError always receives a non-null Throwable,
        // which RxJava requires.
        subject.onError(e ?: IllegalStateException("The picture could not be loaded"))
        // Returning false lets Glide go on to update the target as usual.
        return false
    }

    override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        subject.onNext(resource)
        return false
    }
}
