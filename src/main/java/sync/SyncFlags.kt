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

    /** Set once the master data has put the app in maintenance mode. */
    @JvmField
    var maintenanceMode: Boolean = false

    /** Set once the flash deals of the session have been requested (MainViewModel). */
    @JvmField
    var sessionLoaded: Boolean = false

    /** Set once the profile has been saved from the edit profile screen. */
    @JvmField
    var profileUpdated: Boolean = false

    /** The unused ticket last tapped in the tickets tab, and whether it has add-ons. */
    @JvmField
    var hasAddOns: Boolean = false

    @JvmField
    var selectedTicket: com.zenretix.domain.type.models.ticket.Ticket? = null

    /** Back to the state of a fresh start, as after signing out. */
    @JvmStatic
    fun clear() {
        isSyncing = false
    }
}
