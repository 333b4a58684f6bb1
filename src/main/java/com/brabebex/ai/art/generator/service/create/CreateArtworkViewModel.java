/*
 * Forwards each artwork-creation request to CreateArtworkApi and passes the resulting Observable,
 * together with the caller's callback, to the inherited execute. The API instance comes from
 * apiLazy, which wraps CreateServiceProvider id 0.
 */
package com.brabebex.ai.art.generator.service.create;

import app.prompt.ArtworkCallbacks;

import app.artwork.CreateCallback;
import app.artwork.MultiCallback;

import requests.RequestHandler;

import com.google.android.gms.internal.play_billing.s_2;
import com.brabebex.ai.art.generator.models.requests.create.CreateArtworkRequest;
import com.brabebex.ai.art.generator.models.requests.create.CreateCheckRequest;
import com.brabebex.ai.art.generator.models.requests.create.CreateProgressRequest;
import com.brabebex.ai.art.generator.models.requests.create.InspirationsRequest;

import okhttp3.MultipartBody;

import so.l_2;

import app.callback.ErrorObserver;
import kotlin.jvm.internal.Intrinsics;

public final class CreateArtworkViewModel extends RequestHandler {
    /**
     * Id 0 makes the provider return retrofit.create(CreateArtworkApi.class), and it throws if
     * App.retrofit is unset.
     */
    public final l_2 apiLazy = s_2.s0(new CreateServiceProvider(0));

    public final CreateArtworkApi getApi() {
        // Each API call goes through apiLazy.getValue() and casts the result to CreateArtworkApi.
        return (CreateArtworkApi) apiLazy.getValue();
    }

    public final void uploadImage(MultipartBody.Part file, String deviceId, ErrorObserver callback) {
        // The file is passed to Intrinsics.checkNotNullParameter before the request is built. deviceId gets no such step.
        Intrinsics.checkNotNullParameter(file, "file");
        execute(getApi().uploadImage(file, deviceId), callback);
    }

    public final void fetchInspirations(InspirationsRequest request, ErrorObserver callback) {
        execute(getApi().getInspirations(request), callback);
    }

    /**
     * Each endpoint has its own callback type: ArtworkCallbacks for create, MultiCallback for
     * categories and progress, CreateCallback for status, and ErrorObserver for upload and
     * inspirations.
     */
    public final void submitArtwork(CreateArtworkRequest request, ArtworkCallbacks callback) {
        execute(getApi().createArtwork(request), callback);
    }

    public final void fetchArtworkCategories(String type, MultiCallback callback) {
        execute(getApi().getArtworkCategories(type), callback);
    }

    public final void fetchArtworkStatus(CreateCheckRequest request, CreateCallback callback) {
        execute(getApi().getArtworkStatus(request), callback);
    }

    public final void fetchArtworkProgress(CreateProgressRequest request, MultiCallback callback) {
        execute(getApi().getArtworkProgress(request), callback);
    }
}
