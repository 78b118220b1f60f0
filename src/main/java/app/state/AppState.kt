package app.state

import sync.SyncFlags

/** App-wide flags that screens read when they resume. */
object AppState {
    /**
     * Whether the saved-cards list reloads from the backend when it resumes: while a payment method
     * change waits for the next load (SyncFlags.isSyncing).
     */
    val refreshCards: Boolean get() = SyncFlags.isSyncing
}
