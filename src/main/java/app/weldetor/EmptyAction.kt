/*
 * A no-argument function that does nothing, with EMPTY as a shared instance.
 */
package app.weldetor

import kotlin.jvm.internal.Lambda

class EmptyAction(
    arity: Int
) : Lambda<Unit>(arity),
    () -> Unit
{
    companion object {
        val EMPTY: EmptyAction = EmptyAction(arity = 0)
    }

    override fun invoke() {
    }
}
