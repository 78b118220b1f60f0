/*
 * A no-op function with two shared instances; invoking either one does nothing.
 */
package app.queue

internal class EmptyUnitAction private constructor(
    kind: Int
) : () -> Unit {
    override fun invoke() {}

    companion object {
        @JvmField
        val DEFAULT = EmptyUnitAction(0)
        val ALTERNATE = EmptyUnitAction(1)
    }
}
