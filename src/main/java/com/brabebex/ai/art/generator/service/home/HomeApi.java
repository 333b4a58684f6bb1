package com.brabebex.ai.art.generator.service.home;

import com.brabebex.ai.art.generator.models.response.home.GetEditorsChoiceResponse;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.GET;

/** The editor's choice list of the older home screen. */
public interface HomeApi {
    @GET("getEditorsChoice")
    Observable<GetEditorsChoiceResponse> getEditorsChoice();
}
