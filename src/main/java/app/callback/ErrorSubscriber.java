/*
 * Connects an RxJava stream to an ErrorObserver. Each emitted value goes to deliverValue, and any
 * failure is turned into an ErrorDetails and passed to deliverError. The upstream Disposable is
 * kept in an atomic reference, so dispose and isDisposed see one shared slot, and onSubscribe
 * keeps only the first upstream. Failures are mapped by type: an HTTP error body is parsed as
 * JSON, a NoInternetException also publishes a ProState event, and anything else falls back to
 * ErrorDefaults. Both callbacks return silently when no observer was given.
 */
package app.callback;

import app.artwork.ErrorDetails;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import com.google.gson.Gson;

import common.ErrorDefaults;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import okhttp3.ResponseBody;

import app.events.EventHub;
import app.events.ProState;

import io.reactivex.rxjava3.disposables.Disposable;

import retrofit2.HttpException;
import retrofit2.Response;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.core.Observer;

import requests.RequestHandler;

import text.StringFormatter;

import io.reactivex.rxjava3.exceptions.ProtocolViolationException;

public final class ErrorSubscriber implements Observer<Object>, Disposable {

    public final ErrorObserver observer;
    public final RequestHandler reporter;
    /**
     * Null until onSubscribe stores an upstream, and DisposableHelper.DISPOSED once disposed.
     */
    public final AtomicReference upstream;

    public ErrorSubscriber(ErrorObserver observer, RequestHandler reporter) {
        this.observer = observer;
        this.reporter = reporter;
        this.upstream = new AtomicReference<>();
    }

    @Override
    public void dispose() {
        // Swaps in the DISPOSED marker and disposes any upstream held, so a later onSubscribe
        // disposes its argument instead of storing it.
        DisposableHelper.dispose(this.upstream);
    }

    @Override
    public boolean isDisposed() {
        return this.upstream.get() == DisposableHelper.DISPOSED;
    }

    @Override
    public void onSubscribe(Disposable next) {
        AtomicReference upstream = this.upstream;
        Objects.requireNonNull(next, "next is null");
        // Only one upstream may be set; a later one is disposed and reported unless already disposed.
        while (!upstream.compareAndSet(null, next)) {
            // The slot may have been cleared between the failed swap and this read, so the swap is
            // tried again.
            if (upstream.get() == null) {
                continue;
            }
            next.dispose();
            if (upstream.get() != DisposableHelper.DISPOSED) {
                String name = ErrorSubscriber.class.getName();
                RxJavaPlugins.onError(new ProtocolViolationException(StringFormatter.concat("It is not allowed to subscribe with a(n) ", name, " multiple times. Please create a fresh instance of ", name, " and subscribe that to the target source instead.")));
            }
            break;
        }
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(Object value) {
        // Throws on a null value even when no observer is set, because this check runs first.
        Intrinsics.checkNotNullParameter(value, "value");
        if (observer == null) {
            return;
        }
        observer.deliverValue(value);
    }

    @Override
    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        if(observer==null){
            return;
        }

        e.printStackTrace();
        ErrorDetails errorResponse;
        // HTTP failures carry the server's error body, which is read as JSON in the ErrorDetails
        // shape.
        if(e instanceof HttpException) {
            HttpException httpError = (HttpException) e;
            ErrorDetails parsed;
            // Read the error body as ErrorDetails; empty details when it can't be parsed.
            try {
                Gson gson = new Gson();
                Response response = httpError.response();
                ResponseBody errorBody;
                String body;
                if (response != null && (errorBody = response.errorBody()) != null) {
                    // string() reads the whole body and can throw IOException, which the catch
                    // below turns into empty details.
                    body = errorBody.string();
                } else {
                    body = null;
                }
                // For a null body Gson returns null, and checkNotNull then throws, so a missing
                // body also ends in empty details.
                Object result = gson.fromJson(body, ErrorDetails.class);
                Intrinsics.checkNotNull(result);
                parsed = (ErrorDetails) result;
            } catch (Exception parseError) {
                parsed = new ErrorDetails(null, null);
            }
            // The parsed or empty details go through ErrorDefaults.resolve, and its result is what
            // the observer gets.
            errorResponse = ErrorDefaults.resolve(parsed);
        }else if(e instanceof NoInternetException){
            // A ProState event is published before the fixed no-connection details are delivered.
            EventHub.send(new ProState());
            errorResponse = new ErrorDetails("NoConnection", "No Internet Connection");
        }else{
            // Any other error type resolves from null instead of from parsed details.
            errorResponse = ErrorDefaults.resolve(null);
        }

        Intrinsics.checkNotNull(errorResponse);
        observer.deliverError(errorResponse);

    }
}
