/*
 * A shared, stateless no-argument function that does nothing when invoked.
 */
package app.common

class UnitAction : Function0<Unit> {
    companion object {
        val instance: UnitAction = UnitAction()
    }

    override fun invoke() {
    }
}
