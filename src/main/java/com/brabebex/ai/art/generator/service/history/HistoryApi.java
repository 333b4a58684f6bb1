package com.brabebex.ai.art.generator.service.history;

import io.reactivex.rxjava3.core.Observable;

import com.brabebex.ai.art.generator.models.requests.history.DeleteHistoryRequest;
import com.brabebex.ai.art.generator.models.requests.history.DeleteOldHistoryRequest;
import com.brabebex.ai.art.generator.models.requests.history.HistoryOldRequest;
import com.brabebex.ai.art.generator.models.requests.history.HistoryRequest;
import com.brabebex.ai.art.generator.models.response.history.DeleteHistoryResponse;
import com.brabebex.ai.art.generator.models.response.history.HistoryOldResponse;
import com.brabebex.ai.art.generator.models.response.history.HistoryResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface HistoryApi {

    /**
     * The old-history endpoints; like the two below, relative to the base URL.
     */
    @POST("app/history/get")
    Observable<HistoryOldResponse> getOldHistory(@Body HistoryOldRequest request);

    /**
     * Both delete endpoints return DeleteHistoryResponse, so their results can be handled the same
     * way.
     */
    @POST("app/history/delete")
    Observable<DeleteHistoryResponse> deleteOldHistory(@Body DeleteOldHistoryRequest request);

    /**
     * Current history uses its own request and response types, separate from the old-history pair.
     */
    @POST("user/artwork/get")
    Observable<HistoryResponse> getHistory(@Body HistoryRequest request);

    @POST("user/artwork/delete")
    Observable<DeleteHistoryResponse> deleteHistory(@Body DeleteHistoryRequest request);
}
