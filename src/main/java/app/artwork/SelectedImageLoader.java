/*
 * Handles each incoming result pair by keeping its a value in the shared list when it is flagged.
 * It then starts a Glide load of a URI taken from the selected list into a relay, or posts a
 * runnable to the main thread after 100 ms when no context is set. The relay's output is observed
 * and fed to a ResultCollector, which adds to the same list and calls the fragment callback. The
 * subscription wrapper goes into the shared DisposableHolder.by object.
 */
package app.artwork;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class SelectedImageLoader implements do_.b_2 {
    public final ep.b_2 callback;
    public final Context context;
    public final List<Object> results;
    public final List<Uri> uris;

    /**
     * Assigning the fragment to callback compiles only because ArtworkFragment is an ep.b_2.
     */
    public SelectedImageLoader(ArrayList<Object> results, Context context, List<Uri> uris, ArtworkFragment fragment) {
        this.results = results;
        this.context = context;
        this.uris = uris;
        this.callback = fragment;
    }

    @Override
    public final void accept(Object obj) {
        so.i_2 featureObj = (so.i_2) obj;
        // Same filter as ResultCollector.onResult: a true flag with non-null a is kept.
        if (((Boolean) featureObj.b).booleanValue()) {
            Object value = featureObj.a;
            if (value != null) {
                this.results.add(value);
            }
        }
        final Uri selectedFileUri = (Uri) to.m_2.T(this.uris);
        final qo.d_2 relay = new qo.d_2();
        Context context = this.context;
        // Both branches feed the same relay, so the subscription below is made either way.
        if (context != null) {
            ((com.bumptech.glide.n_2) com.bumptech.glide.b_2.b(context).b(context).c().D(selectedFileUri).i(1024, 1024)).C(new ImageLoadTarget(relay)).F();
        } else {
            // Without a context nothing can be loaded; hand over to the main thread after a short delay.
            new Handler(Looper.getMainLooper()).postDelayed(new RelayRunnable(relay, 0), 100L);
        }
        ao.e_2 observerThread = relay.c(zn.b_2.a());
        ResultCollector resultCollector = new ResultCollector(this.results, this.callback, 0);
        go.e_2 consumerObserver_wrapper = new go.e_2(resultCollector);
        // When the relay emits, the shared list can get a second entry and the callback fires.
        observerThread.d(consumerObserver_wrapper);
        bo.a_2 compositeDisposable = DisposableHolder.by;
        compositeDisposable.a(consumerObserver_wrapper);
    }
}
