package app.artwork

import android.os.Handler
import android.os.Looper

/** Runs a piece of work of MainActivity's creation listener on the main thread. */
object ServiceLauncher {
    @JvmStatic
    fun launch(block: () -> Any?) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            block()
        } else {
            Handler(Looper.getMainLooper()).post { block() }
        }
    }
}
