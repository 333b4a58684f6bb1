/*
 * Holds a flat set of optional settings, such as version numbers, message texts, on/off flags,
 * counts and links, where every value may be null, so a missing setting stays null instead of
 * taking a default.
 */
package com.brabebex.ai.art.generator.models.common

/**
 * Every property defaults to null, so the class can be built with no arguments and filled in later
 * through its var setters; as a data class, its equals, hashCode, copy and toString cover all
 * listed properties.
 */
data class SettingsForRC(
    var id: Int? = null,
    var appVersion: String? = null,
    var versionCode: Int? = null,
    var messageEN: String? = null,
    var myMessage1: Boolean? = null,
    var myMessage2: Boolean? = null,
    var myMessage3: Boolean? = null,
    var myMessage4: Boolean? = null,
    var myMessage5: Boolean? = null,
    var canBeContinue: Boolean? = null,
    var newAppMessage: String? = null,
    var newAppUrl: String? = null,
    var dailyAdTotalCount: Int? = null,
    var exportSubsInfoDialog: Int? = null,
    var midjActive: Boolean? = null,
    var midjourneyActive: Boolean? = null,

    var activeBlackFriday: Boolean? = null,
    var eventName: String? = null,
    var eventType: Int? = null,

    var redeemPromoActive: Boolean? = null,
    var loggingActive: Boolean? = null,
    var adStartWhenStart: Boolean? = null,

    var outMachineActive: Boolean? = null,
    var retryCount: Int? = null,

    var bigInputImage: Boolean? = null,
    var makeItMoreCreateCountWithAd: Int? = null,

    var activeVersion: Int? = null
)
