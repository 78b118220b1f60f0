/*
 * No-op callback with no arguments; the id is ignored, so the three shared instances behave the
 * same.
 */
package app.editprofile

import kotlin.jvm.internal.Lambda

class EmptyAction(
    id: Int,
) : Lambda<Unit>(0),
    Function0<Unit> {

    override fun invoke() = Unit

    companion object {
        val ZERO = EmptyAction(0)
        val ONE = EmptyAction(1)
        val TWO = EmptyAction(2)
    }
}
