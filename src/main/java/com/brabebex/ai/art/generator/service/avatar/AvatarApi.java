package com.brabebex.ai.art.generator.service.avatar;

import com.brabebex.ai.art.generator.models.requests.avatar.CollectionImagesRequest;
import com.brabebex.ai.art.generator.models.response.avatar.CollectionImagesResponse;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** The avatar collections of the older version (paths as URLType lists them). */
public interface AvatarApi {
    @POST("getCollectionImages")
    Observable<CollectionImagesResponse> getCollectionImages(@Body CollectionImagesRequest request);
}
