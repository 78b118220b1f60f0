package app.notification.edit

/**
 * A no-op for places that require a () -> Unit callback.
 */
object EmptyAction : () -> Unit {
    override fun invoke() {
        // Intentionally left blank
    }
}
