package app.events

import app.reactive.EventRelay
import io.reactivex.rxjava3.core.Observable

/**
 * The app-wide event bus: any screen posts events on the relay and listens to one event class
 * with createStream.
 */
object EventHub {
    @JvmField
    val relay = EventRelay<Any>()

    @JvmField
    val publisher = relay

    @JvmStatic
    fun <T : Any> createStream(type: Class<T>): Observable<T> = relay.ofType(type)

    @JvmStatic
    fun dispatch(event: Any) = relay.emit(event)

    @JvmStatic
    fun send(event: Any) = relay.emit(event)

    fun publish(event: Any) = relay.emit(event)
}
