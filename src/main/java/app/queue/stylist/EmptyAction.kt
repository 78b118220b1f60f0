/*
 * Ignores its constructor argument; invoking either shared instance does nothing and returns Unit.
 */
package app.queue.stylist

/**
 * Action that does nothing.
 */
class EmptyAction(i: kotlin.Int) : () -> Unit {
  override operator fun invoke() = Unit

  companion object {
    val UNIT_ACTION: EmptyAction = EmptyAction(0)
    val EMPTY_ACTION_ALT: EmptyAction = EmptyAction(2)
  }
}
