/*
 * Groups a list of MivoViaCategory entries with an id, title, event name and cell type, all
 * nullable and defaulting to null.
 */
package com.brabebex.ai.art.generator.models.adapterModels

import com.brabebex.ai.art.generator.models.response.home.MivoViaCategory

data class HomeMivoViaCategoryItem(
    var id: Int? = null,
    var title: String? = null,
    var eventName: String? = null,
    var cellType: String? = null,
    var data: List<MivoViaCategory>? = null
)
