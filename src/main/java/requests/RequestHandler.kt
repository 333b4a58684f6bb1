package requests

import app.collections.RequestResult

abstract class RequestHandler {
    /**
     * Subclasses receive the dialog listener and return a request-specific result, or null.
     */
    abstract suspend fun handle(dialogObject: ArtworkDialogShowListener): Any?

    companion object {
        @JvmStatic
        suspend fun process(requestHandler: RequestHandler, listener: ArtworkDialogShowListener): Any? {
            requestHandler as RequestImageGenerate
            RequestResult()
            throw NullPointerException()
        }
    }
}
