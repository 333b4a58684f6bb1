package com.brabebex.ai.art.generator.service.device;

import app.artwork.SavedVideoFilter;
import app.artwork.DownloadCallback;
import app.artwork.MultiCallback;
import app.artwork.TransactionCallback;

import requests.RequestHandler;

import com.google.android.gms.internal.play_billing.s_2;
import com.brabebex.ai.art.generator.App;
import com.brabebex.ai.art.generator.models.requests.device.CheckTransactionRequest;
import com.brabebex.ai.art.generator.models.requests.device.CreditCountRequest;
import com.brabebex.ai.art.generator.models.requests.device.RegisterDeviceRequest;
import com.brabebex.ai.art.generator.service.create.CreateServiceProvider;

import so.l_2;

import retrofit2.Retrofit;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceViewModel extends RequestHandler {
    /**
     * Factory id 1 calls createApi below, so this field holds a DeviceApi built from App.retrofit.
     */
    public final l_2 apiLazy = s_2.s0(new CreateServiceProvider(1));

    /**
     * Static so CreateServiceProvider can build the API without an instance. App.retrofit must be
     * set first. Otherwise Intrinsics.throwUninitializedPropertyAccessException is called and the method ends by throwing null.
     */
    public static DeviceApi createApi() {
        Retrofit retrofit = App.retrofit;
        if (retrofit != null) {
            return retrofit.create(DeviceApi.class);
        }
        Intrinsics.throwUninitializedPropertyAccessException("apiRetrofit");
        throw null;
    }

    public final DeviceApi getApi() {
        return (DeviceApi) apiLazy.getValue();
    }

    public final void fetchVideos(SavedVideoFilter callback) {
        execute(getApi().getVideos(), callback);
    }

    public final void downloadFile(String url, DownloadCallback callback) {
        // url is passed to Intrinsics.checkNotNullParameter before the call; the request objects in the other methods are
        // not.
        Intrinsics.checkNotNullParameter(url, "url");
        execute(getApi().downloadFile(url), callback);
    }

    public final void registerDevice(RegisterDeviceRequest request, MultiCallback callback) {
        execute(getApi().registerDevice(request), callback);
    }

    public final void fetchCreditCount(CreditCountRequest request, MultiCallback callback) {
        execute(getApi().getCreditCount(request), callback);
    }

    /**
     * The result goes to a TransactionCallback, a different callback type from the other
     * methods here.
     */
    public final void checkTransaction(CheckTransactionRequest request, TransactionCallback callback) {
        execute(getApi().checkTransaction(request), callback);
    }

    public final void fetchWalkthroughArtworks(MultiCallback callback) {
        execute(getApi().getWalkthroughArtworks(), callback);
    }
}
