/*
 * Does nothing when invoked; kind is not stored, so both shared instances behave the same.
 */
package app.biometric

class NoOpAction(kind: Int) : Function0<Unit> {

    override fun invoke() {
    }

    companion object {
        val INSTANCE: NoOpAction = NoOpAction(0)
        val INSTANCE_ALT: NoOpAction = NoOpAction(1)
    }
}
