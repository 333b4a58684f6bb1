package app.collections

/** The result a request handler produces. */
class RequestResult
