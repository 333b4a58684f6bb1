/*
 * Declares the artwork-creation endpoints; Retrofit builds the implementation from App.retrofit
 * when CreateServiceProvider is invoked with id 0. Each call returns an RxJava Observable, which
 * CreateArtworkViewModel passes on to its callbacks.
 */
package com.brabebex.ai.art.generator.service.create;

import io.reactivex.rxjava3.core.Observable;

import com.brabebex.ai.art.generator.models.requests.create.CreateArtworkRequest;
import com.brabebex.ai.art.generator.models.requests.create.CreateCheckRequest;
import com.brabebex.ai.art.generator.models.requests.create.CreateProgressRequest;
import com.brabebex.ai.art.generator.models.requests.create.InspirationsRequest;
import com.brabebex.ai.art.generator.models.response.create.AIArtworkCategories;
import com.brabebex.ai.art.generator.models.response.create.AIArtworkProcessCheckModel;
import com.brabebex.ai.art.generator.models.response.create.CreateArtworkResponse;
import com.brabebex.ai.art.generator.models.response.create.GetVideoJourneyData;
import com.brabebex.ai.art.generator.models.response.create.UploadPhotoResponse;

import okhttp3.MultipartBody;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

interface CreateArtworkApi {

    @POST("artwork/create")
    Observable<CreateArtworkResponse> createArtwork(@Body CreateArtworkRequest createRequest);

    /**
     * The image goes in the multipart body and the device id in the URL query, as in
     * upload/image?deviceID=<id>.
     */
    @Multipart
    @POST("upload/image")
    Observable<UploadPhotoResponse> uploadImage(@Part MultipartBody.Part body, @Query("deviceID") String id);

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null type requests
     * artwork/categories with no filter.
     */
    @GET("artwork/categories")
    Observable<List<AIArtworkCategories>> getArtworkCategories(@Query("type") String type);

    /**
     * Progress returns a list of check models, while getArtworkStatus below returns a single one.
     */
    @POST("user/artwork/progress")
    Observable<List<AIArtworkProcessCheckModel>> getArtworkProgress(@Body CreateProgressRequest request);

    @POST("artwork/inspirations")
    Observable<List<GetVideoJourneyData>> getInspirations(@Body InspirationsRequest request);

    @POST("user/artwork/status")
    Observable<AIArtworkProcessCheckModel> getArtworkStatus(@Body CreateCheckRequest request);
}
