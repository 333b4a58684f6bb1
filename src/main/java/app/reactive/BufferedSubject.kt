package app.reactive

import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * An EventRelay that hands its latest value to each new subscriber, so a view bound later still
 * gets the current state.
 */
class BufferedSubject<T : Any> : EventRelay<T>(BehaviorSubject.create())
