package requests

/** The image-generation request handler. */
open class RequestImageGenerate : RequestHandler()
