package input.editing

/**
 * App-wide flags that repositories set and read while they sync: isSyncing is true from a card
 * registration sync until the next payment-method load.
 */
object SyncFlags {
    @JvmField
    var isSyncing: Boolean = false

    @JvmField
    var isActive: Boolean = false
}
