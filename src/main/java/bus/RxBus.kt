package bus

import app.events.EventHub
import io.reactivex.rxjava3.core.Observable

/** The app's event bus under the name the older screens use: the same stream as EventHub. */
object RxBus {
    @JvmStatic
    fun <T : Any> listen(type: Class<T>): Observable<T> = EventHub.createStream(type)

    @JvmStatic
    fun <T : Any> of(type: Class<T>): Observable<T> = listen(type)

    @JvmStatic
    fun <T : Any> get(type: Class<T>): Observable<T> = listen(type)

    @JvmStatic
    fun publish(event: Any) = EventHub.publish(event)
}
