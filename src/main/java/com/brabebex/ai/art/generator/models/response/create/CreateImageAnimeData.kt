/*
 * Gson-mapped payload carrying a single url string, null when the JSON lacks it.
 */
package com.brabebex.ai.art.generator.models.response.create

import com.google.gson.annotations.SerializedName as b_2

data class CreateImageAnimeData(
    @b_2("url")
    var url: String? = null,
) {
    override fun toString(): String {
        return "CreateImageAnimeData(url=$url)"
    }
}
