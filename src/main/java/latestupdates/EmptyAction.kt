/*
 * Implements a parameterless function that does nothing, shared through one companion instance.
 */
package latestupdates

class EmptyAction : Function0<Unit> {
    override fun invoke() {
    }

    companion object {
        val instance = EmptyAction()
    }
}
