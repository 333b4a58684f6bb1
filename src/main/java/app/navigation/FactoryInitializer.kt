/*
 * Provides one shared one-argument factory, INSTANCE with arity 1, that casts its argument to
 * InitializerScope and returns a new ArtworkClickAction.
 */
package app.navigation

import app.functions.UnaryFunction
import app.initializers.InitializerScope
import kotlin.jvm.internal.Lambda

class FactoryInitializer(arity: Int) : Lambda<Any>(arity), UnaryFunction {
    public override fun invoke(initializer: Any?): Any {
        initializer as InitializerScope
        return ArtworkClickAction()
    }

    companion object {
        @JvmField
        val INSTANCE = FactoryInitializer(1)
    }
}
