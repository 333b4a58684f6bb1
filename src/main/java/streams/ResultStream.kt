package streams

import app.reactive.EventRelay

/**
 * The stream a paywall view model posts its plan list on; the screen subscribes to it before the
 * offerings arrive.
 */
class ResultStream<T : Any> : EventRelay<T>() {
    companion object {
        @JvmStatic
        fun <T : Any> create(): ResultStream<T> = ResultStream()
    }
}
