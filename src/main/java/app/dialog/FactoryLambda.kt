package app.dialog

import kotlin.jvm.internal.Lambda

class FactoryLambda(arity: Int) : Lambda<Any>(arity), () -> Any {
    companion object {
        @JvmField
        val INSTANCE = FactoryLambda(0)
    }

    /**
     * Each call returns a new DialogFactory, so the shared INSTANCE holds no state.
     */
    override fun invoke(): Any {
        return DialogFactory()
    }
}
