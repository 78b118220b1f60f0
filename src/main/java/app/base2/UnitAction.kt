/*
 * Defines a file-private singleton function that takes no arguments and does nothing.
 */
package app.base2

private object UnitAction : () -> Unit {
    override fun invoke() {}
}
