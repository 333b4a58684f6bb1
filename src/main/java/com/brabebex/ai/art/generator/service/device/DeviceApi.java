package com.brabebex.ai.art.generator.service.device;

import ao.e_2;

import com.brabebex.ai.art.generator.models.requests.device.CheckTransactionRequest;
import com.brabebex.ai.art.generator.models.requests.device.CreditCountRequest;
import com.brabebex.ai.art.generator.models.requests.device.RegisterDeviceRequest;
import com.brabebex.ai.art.generator.models.response.create.AIArtwork;
import com.brabebex.ai.art.generator.models.response.device.CheckTransactionResponse;
import com.brabebex.ai.art.generator.models.response.device.CreditCountResponse;
import com.brabebex.ai.art.generator.models.response.device.RegisterDeviceResponse;

import dq.h0_2;

import java.util.List;

import yq.f_2;
import yq.o_2;
import yq.w_2;
import yq.y;

/**
 * Built by DeviceViewModel.createApi from App.retrofit.
 */
public interface DeviceApi {

    @f_2("util/videos")
    e_2<List<String>> getVideos();

    @f_2
    @w_2
    e_2<h0_2> downloadFile(@y String videoUrl);

    @o_2("user/register/android")
    e_2<RegisterDeviceResponse> registerDevice(@yq.a_2 RegisterDeviceRequest request);

    @o_2("user/credit")
    e_2<CreditCountResponse> getCreditCount(@yq.a_2 CreditCountRequest request);

    @o_2("user/transaction")
    e_2<CheckTransactionResponse> checkTransaction(@yq.a_2 CheckTransactionRequest request);

    @f_2("artwork/walkthrough")
    e_2<List<AIArtwork>> getWalkthroughArtworks();
}
