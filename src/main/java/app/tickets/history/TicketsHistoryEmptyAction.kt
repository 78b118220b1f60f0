package app.tickets.history

/**
 * A no-op for places that require a () -> Unit callback.
 */
object TicketsHistoryEmptyAction : () -> Unit {
    override fun invoke() {
        // Intentionally left blank
    }
}
