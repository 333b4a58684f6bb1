package com.brabebex.ai.art.generator.service.create;

import ao.e_2;

import com.brabebex.ai.art.generator.models.requests.create.CreateArtworkRequest;
import com.brabebex.ai.art.generator.models.requests.create.CreateCheckRequest;
import com.brabebex.ai.art.generator.models.requests.create.CreateProgressRequest;
import com.brabebex.ai.art.generator.models.requests.create.InspirationsRequest;
import com.brabebex.ai.art.generator.models.response.create.AIArtworkCategories;
import com.brabebex.ai.art.generator.models.response.create.AIArtworkProcessCheckModel;
import com.brabebex.ai.art.generator.models.response.create.CreateArtworkResponse;
import com.brabebex.ai.art.generator.models.response.create.GetVideoJourneyData;
import com.brabebex.ai.art.generator.models.response.create.UploadPhotoResponse;

import dq.w_2;

import java.util.List;

import yq.f_2;
import yq.l_2;
import yq.o_2;
import yq.q_2;
import yq.t_2;

/**
 * Paths here are relative. CreateServiceProvider id 0 builds this interface from App.retrofit.
 */
interface CreateArtworkApi {

    @o_2("artwork/create")
    e_2<CreateArtworkResponse> createArtwork(@yq.a_2 CreateArtworkRequest createRequest);

    @l_2
    @o_2("upload/image")
    e_2<UploadPhotoResponse> uploadImage(@q_2 w_2 body, @t_2("deviceID") String id);

    @f_2("artwork/categories")
    e_2<List<AIArtworkCategories>> getArtworkCategories(@t_2("type") String type);

    @o_2("user/artwork/progress")
    e_2<List<AIArtworkProcessCheckModel>> getArtworkProgress(@yq.a_2 CreateProgressRequest request);

    @o_2("artwork/inspirations")
    e_2<List<GetVideoJourneyData>> getInspirations(@yq.a_2 InspirationsRequest request);

    /**
     * Unlike user/artwork/progress, this returns a single check model rather than a list.
     */
    @o_2("user/artwork/status")
    e_2<AIArtworkProcessCheckModel> getArtworkStatus(@yq.a_2 CreateCheckRequest request);
}
