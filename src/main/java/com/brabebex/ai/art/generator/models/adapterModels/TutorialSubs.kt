/*
 * Holds optional display strings for a subscription offer; the Qonversion product defaults to
 * null.
 */
package com.brabebex.ai.art.generator.models.adapterModels

import com.qonversion.android.sdk.dto.products.QProduct

data class TutorialSubs(
    var text: String?,
    var desc: String?,
    var period: String?,
    var price: String?,
    var sale: String?,
    var pack: QProduct? = null
)
