package com.brabebex.ai.art.generator.service.avatar

import app.callback.ErrorObserver
import com.brabebex.ai.art.generator.App
import com.brabebex.ai.art.generator.models.requests.avatar.CollectionImagesRequest
import requests.RequestHandler

/** Requests of the avatar screens, on the app's Retrofit client. */
class AvatarService : RequestHandler() {
    private val api: AvatarApi by lazy { App.retrofit.create(AvatarApi::class.java) }

    /** Fetches a collection's pictures; the answer or the error goes to [callback]. */
    fun getCollectionImages(request: CollectionImagesRequest, callback: ErrorObserver) =
        execute(api.getCollectionImages(request), callback)
}
