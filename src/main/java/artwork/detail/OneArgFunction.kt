package artwork.detail

/**
 * The one-argument function the binding inflaters are: a function reference to a binding's
 * inflate (its result type is the reference's, Any?).
 */
typealias OneArgFunction<P, R> = Function1<P, Any?>
