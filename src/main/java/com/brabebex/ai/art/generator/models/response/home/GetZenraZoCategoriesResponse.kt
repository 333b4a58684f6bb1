/*
 * Extends BaseResponse and adds the JSON data array, parsed into GetZenraZoCategory items. If the
 * key is missing, data stays null.
 */
package com.brabebex.ai.art.generator.models.response.home

import com.brabebex.ai.art.generator.models.response.BaseResponse

import com.google.gson.annotations.SerializedName as b_2

data class GetZenraZoCategoriesResponse(
    @b_2("data")
    var data: List<GetZenraZoCategory>? = null,

    ): BaseResponse()
