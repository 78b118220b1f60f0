/*
 * Accepts a string and a boolean and ignores both on every call.
 */
package app.tickets.history

object IgnoreStringBooleanLambda : (String, Boolean) -> Unit {
    override fun invoke(p1: String, p2: Boolean) {
        // Intentionally left blank
    }
}
