/*
 * Forwards history fetches and deletes to HistoryApi and passes each Observable, with its
 * callback, to the inherited execute. The API comes from apiLazy, backed by CreateServiceProvider
 * id 2, which calls createApi.
 */
package com.brabebex.ai.art.generator.service.history;

import requests.RequestHandler;

import com.google.android.gms.internal.play_billing.s_2;
import com.brabebex.ai.art.generator.App;
import com.brabebex.ai.art.generator.models.requests.history.DeleteHistoryRequest;
import com.brabebex.ai.art.generator.models.requests.history.DeleteOldHistoryRequest;
import com.brabebex.ai.art.generator.models.requests.history.HistoryOldRequest;
import com.brabebex.ai.art.generator.models.requests.history.HistoryRequest;
import com.brabebex.ai.art.generator.service.create.CreateServiceProvider;

import app.history.HistoryCallback;

import artwork.detail.Request;

import so.l_2;

import app.callback.ErrorObserver;

import retrofit2.Retrofit;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryViewModel extends RequestHandler {
    /**
     * Id 2 leads the provider to createApi below, so App.retrofit must be set before the first
     * request.
     */
    public final l_2 apiLazy = s_2.s0(new CreateServiceProvider(2));

    /**
     * Static entry point for CreateServiceProvider id 2. App.retrofit must be non-null first, or
     * Intrinsics.throwUninitializedPropertyAccessException is reached and null is thrown.
     */
    public static HistoryApi createApi() {
        Retrofit retrofit = App.retrofit;
        if (retrofit != null) {
            return retrofit.create(HistoryApi.class);
        }
        Intrinsics.throwUninitializedPropertyAccessException("apiRetrofit");
        throw null;
    }

    public final void fetchOldHistory(HistoryOldRequest request, HistoryCallback callback) {
        // There is no getApi here; each method casts apiLazy.getValue() to HistoryApi itself.
        execute(((HistoryApi) apiLazy.getValue()).getOldHistory(request), callback);
    }

    /**
     * Both deletes report to a Request callback, fetchOldHistory to a HistoryCallback and
     * fetchHistory to an ErrorObserver.
     */
    public final void deleteOldHistory(DeleteOldHistoryRequest request, Request callback) {
        execute(((HistoryApi) apiLazy.getValue()).deleteOldHistory(request), callback);
    }

    public final void fetchHistory(HistoryRequest request, ErrorObserver callback) {
        execute(((HistoryApi) apiLazy.getValue()).getHistory(request), callback);
    }

    public final void deleteHistory(DeleteHistoryRequest request, Request callback) {
        execute(((HistoryApi) apiLazy.getValue()).deleteHistory(request), callback);
    }
}
