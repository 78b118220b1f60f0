package app.outlets

/** Callback that does nothing. */
internal object NoOpCallback : () -> Unit {
  /**
   * Invoking has no effect, so it may be called any number of times.
   */
  override fun invoke() {
    // Intentionally empty
  }
}
