/*
 * A single-instance string callback that ignores its argument and does nothing.
 */
package app.tickets.ui

object StringNoOpHandler : Function1<String, Unit> {
    override fun invoke(p1: String) {
    }
}
