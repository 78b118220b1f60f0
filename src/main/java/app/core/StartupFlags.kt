package app.core

/** Process-wide start-up flag; the application clears it once it has started. */
object StartupFlags {
    @JvmField
    var ready: Boolean = false
}
