/*
 * An OkHttp interceptor that checks connectivity before each call. intercept throws
 * NoInternetException when isConnected finds no active network with Wi-Fi, cellular or ethernet
 * transport. Otherwise it passes the request on unchanged.
 */
package interceptors;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import app.callback.NoInternetException;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Stops a request before it is sent when the device has no network (Wi-Fi, mobile or ethernet).
 */
public final class ContextInterceptor implements Interceptor {
    public final Context context;

    public ContextInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (!isConnected()) {
            // The call fails with this exception and nothing is sent to the network.
            throw new NoInternetException();
        }
        return chain.proceed(chain.request());
    }

    private boolean isConnected() {
        // If the connectivity service is unavailable, the device is treated as offline.
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity == null) {
            return false;
        }
        // With no active network, getActiveNetwork returns null and the capabilities come back
        // null, which counts as not connected. A network that has none of the three transports
        // also counts as offline.
        NetworkCapabilities capabilities = connectivity.getNetworkCapabilities(connectivity.getActiveNetwork());
        return capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET));
    }
}
