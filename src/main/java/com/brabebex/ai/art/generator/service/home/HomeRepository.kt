package com.brabebex.ai.art.generator.service.home

import app.callback.ErrorObserver
import com.brabebex.ai.art.generator.App
import requests.RequestHandler

/** Requests of the older home screens, on the app's Retrofit client. */
class HomeRepository : RequestHandler() {
    private val api: HomeApi by lazy { App.retrofit.create(HomeApi::class.java) }

    /** Fetches the editor's choice list; the answer or the error goes to [callback]. */
    fun fetchEditorsChoice(callback: ErrorObserver) = execute(api.getEditorsChoice(), callback)
}
