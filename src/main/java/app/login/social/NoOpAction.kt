package app.login.social

import kotlin.jvm.internal.Lambda

/**
 * A function that does nothing.
 */
class NoOpAction(arity: Int) : Lambda<Unit>(arity), Function0<Unit> {

    override fun invoke() {
    }

    companion object {
        /**
         * Shared instance with arity 0, matching Function0, whose invoke takes no arguments.
         */
        val instance = NoOpAction(0)
    }

}
