/*
 * Maps each request kind to a string key and a URL, both fixed per constant and read through
 * getters. Most URLs are relative paths, Redeem holds a full https address and UnknownUrl an empty
 * one.
 */
package com.brabebex.ai.art.generator.utils.enums;

import lp.AppDialog;

import app.collections.ClickableTextUtils;

import kotlin.enums.EnumEntries;

public enum URLType {
    TutorialPrompt("tutorialPrompt", "getAllTutorialPrompt"),
    AllStyles("allStyles", "getAllStyle"),
    Inspirations("inspirations", "getJourneyImagesById"),
    Prompts("prompts", "getPrompts"),
    DeviceRegistration("deviceRegistration", "saveAndroid"),
    DeviceRemainingCount("deviceRemainingCount", "getDeviceRemainingCount"),
    CreateTextToImage("createTextToImage", "image/v2-imageToImage"),
    /**
     * The two id-checking entries pass an {id} template and an empty replacement through
     * AppDialog.replace, so their stored url is computed once when the enum class initializes.
     */
    CheckArtWorkCreation("checkArtWorkCreation", AppDialog.replace("image/v2-imageToImage/{id}", "{id}", "")),
    ScaleImage("scaleImage", "image/scale"),
    CheckScaleImage("checkScaleImage", AppDialog.replace("image/scale/{id}", "{id}", "")),
    LikePhoto("likePhoto", "likePhoto"),
    EventConfiguration("eventConfiguration", "getEvent"),
    UploadImage("uploadImage", "uploadPhoto"),
    Redeem("redeem", "https://storage.example/setting/redeem.json"),
    UploadAvatar("uploadAvatar", "uploadAvatarPhoto"),
    UploadAvatarComplete("uploadAvatarComplete", "uploadAvatarZip"),
    DeviceCollections("deviceCollections", "getDeviceCollections"),
    CollectionImages("collectionImages", "getCollectionImages"),
    ScaleAvatar("scaleAvatar", "scaleAvatarImage"),
    UpdateCollectionName("updateCollectionName", "updateCollectionName"),
    UnknownUrl("unknownUrl", "");

    private final String type;

    private final String url;

    /**
     * Built once from values() at class initialization; getEntries returns this same object on
     * every call.
     */
    private static final EnumEntries $ENTRIES = ClickableTextUtils.enumEntries(values());

    URLType(String type, String url) {
        this.type = type;
        this.url = url;
    }

    public final String getType() {
        return this.type;
    }

    public final String getUrl() {
        return this.url;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
