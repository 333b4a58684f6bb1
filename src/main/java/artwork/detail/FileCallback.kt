/*
 * Holds a file, a context value, a callback and a type code, all set once. The first constructor
 * takes the context as an ObjectRef plus an explicit type, and the second takes a Context and an
 * Rx Subject.
 */
package artwork.detail

import android.content.Context
import java.io.File

class FileCallback : n7.e_2 {
    // Selects the behaviour of this instance; the second constructor always uses 2.
    val type: Int
    val file: File
    val context: Any?
    val callback: Any?

    constructor(context: kotlin.jvm.internal.Ref.ObjectRef<*>, file: File, callback: Any?, type: Int) {
        this.type = type
        this.context = context
        this.file = file
        this.callback = callback
    }

    constructor(file: File, context: Context, callback: io.reactivex.rxjava3.subjects.Subject<*>) {
        type = 2
        this.file = file
        this.context = context
        this.callback = callback
    }
}
