/*
 * Identifies one artwork by its nullable integer history id, serialized as "historyId".
 */
package com.brabebex.ai.art.generator.models.requests.export

import com.google.gson.annotations.SerializedName as JsonFieldName

data class ArtworkReportRequest(
    @JsonFieldName("historyId")
    var historyId: Int?
)
