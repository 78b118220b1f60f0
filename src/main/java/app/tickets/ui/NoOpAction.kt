/*
 * A shared, stateless no-argument callback that does nothing when invoked.
 */
package app.tickets.ui

class NoOpAction : Function0<Unit> {
    companion object {
        val instance: NoOpAction = NoOpAction()
    }

    override fun invoke() {}
}
