package sync

/**
 * Process-wide flags that screens and repositories share. isSyncing is true while a payment
 * method change (a card or NETS registration saved, removed or made default) waits for the next
 * payment method load, which sets it back to false.
 */
object SyncFlags {
    @JvmField
    @Volatile
    var isSyncing: Boolean = false

    @JvmField
    var isActive: Boolean = false

    /** Back to the state of a fresh start, as after signing out. */
    @JvmStatic
    fun clear() {
        isSyncing = false
    }
}
