package app.ui.callbacks

/** The button actions a ConfirmDialog starts with: none. */
object DialogDefaults {
    @JvmField
    val positiveAction = NoOpFunction.INSTANCE_0

    @JvmField
    val negativeAction = NoOpFunction.INSTANCE_2
}
