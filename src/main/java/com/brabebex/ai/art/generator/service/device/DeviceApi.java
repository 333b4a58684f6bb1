/*
 * Declares the device endpoints: videos, file download, registration, credit count, transaction
 * check and walkthrough artworks. DeviceViewModel builds the implementation from App.retrofit
 * through CreateServiceProvider id 1.
 */
package com.brabebex.ai.art.generator.service.device;

import io.reactivex.rxjava3.core.Observable;

import com.brabebex.ai.art.generator.models.requests.device.CheckTransactionRequest;
import com.brabebex.ai.art.generator.models.requests.device.CreditCountRequest;
import com.brabebex.ai.art.generator.models.requests.device.RegisterDeviceRequest;
import com.brabebex.ai.art.generator.models.response.create.AIArtwork;
import com.brabebex.ai.art.generator.models.response.device.CheckTransactionResponse;
import com.brabebex.ai.art.generator.models.response.device.CreditCountResponse;
import com.brabebex.ai.art.generator.models.response.device.RegisterDeviceResponse;

import okhttp3.ResponseBody;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DeviceApi {

    @GET("util/videos")
    Observable<List<String>> getVideos();

    @GET
    @Streaming
    Observable<ResponseBody> downloadFile(@Url String videoUrl);

    /**
     * Registration, credit and transaction calls all send their request object as the POST body.
     */
    @POST("user/register/android")
    Observable<RegisterDeviceResponse> registerDevice(@Body RegisterDeviceRequest request);

    @POST("user/credit")
    Observable<CreditCountResponse> getCreditCount(@Body CreditCountRequest request);

    @POST("user/transaction")
    Observable<CheckTransactionResponse> checkTransaction(@Body CheckTransactionRequest request);

    @GET("artwork/walkthrough")
    Observable<List<AIArtwork>> getWalkthroughArtworks();
}
