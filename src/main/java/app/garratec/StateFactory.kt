/*
 * A shared factory that builds a new WeldeTorAdapter with false on each call.
 */
package app.garratec

class StateFactory : Function0<WeldeTorAdapter> {
    companion object {
        val instance: StateFactory = StateFactory()
    }

    override fun invoke(): WeldeTorAdapter = WeldeTorAdapter(false)
}
