/*
 * Holds credit counts that Gson reads from JSON through the aliased SerializedName annotation.
 * Each count defaults to null, so any key missing from the reply stays null rather than zero.
 */
package com.brabebex.ai.art.generator.models.response.device

import com.google.gson.annotations.SerializedName as b_2

data class CreditCountResponse(
    @b_2("subscriptionCredit")
    var subscriptionCredit: Int? = null,
    @b_2("consumableCredit")
    var consumableCredit: Int? = null,
    @b_2("rewardedAd")
    var rewardedAd: Int? = null,
    @b_2("calleRixRequiredCredit")
    var calleRixRequiredCredit: Int? = null,
    @b_2("mivoViaRequiredCredit")
    var mivoViaRequiredCredit: Int? = null,
)
