/*
 * Defines a file-private singleton function that takes no arguments and does nothing.
 */
package app.epoxy

private object UnitSupplier : () -> Unit {
    override fun invoke() {}
}
