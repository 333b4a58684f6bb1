package com.brabebex.ai.art.generator.service.history;

import ao.e_2;

import com.brabebex.ai.art.generator.models.requests.history.DeleteHistoryRequest;
import com.brabebex.ai.art.generator.models.requests.history.DeleteOldHistoryRequest;
import com.brabebex.ai.art.generator.models.requests.history.HistoryOldRequest;
import com.brabebex.ai.art.generator.models.requests.history.HistoryRequest;
import com.brabebex.ai.art.generator.models.response.history.DeleteHistoryResponse;
import com.brabebex.ai.art.generator.models.response.history.HistoryOldResponse;
import com.brabebex.ai.art.generator.models.response.history.HistoryResponse;

import yq.o_2;

public interface HistoryApi {

    /**
     * These two endpoints use absolute URLs, unlike the relative paths of the two below.
     */
    @o_2("https://backend.example/app/history/get")
    e_2<HistoryOldResponse> getOldHistory(@yq.a_2 HistoryOldRequest request);

    @o_2("https://backend.example/app/history/delete")
    e_2<DeleteHistoryResponse> deleteOldHistory(@yq.a_2 DeleteOldHistoryRequest request);

    @o_2("user/artwork/get")
    e_2<HistoryResponse> getHistory(@yq.a_2 HistoryRequest request);

    /**
     * Shares DeleteHistoryResponse with deleteOldHistory, so HistoryViewModel hands both to the
     * same Request callback type.
     */
    @o_2("user/artwork/delete")
    e_2<DeleteHistoryResponse> deleteHistory(@yq.a_2 DeleteHistoryRequest request);
}
