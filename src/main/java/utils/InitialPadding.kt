package utils

/**
 * A view's padding as it was before any window insets were applied, so inset listeners can add the
 * insets to it each time instead of stacking them.
 */
data class InitialPadding(
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int,
    val start: Int,
    val end: Int,
)
