/*
 * Collects the shared read-only flag and passes each Boolean to SessionExpiredAction. An
 * unfinished action is cancelled when a newer value arrives.
 */
package app.main

import app.state.SharedFlagState
import com.zenretix.customer.entry.main.MainActivity
import kotlinx.coroutines.flow.collectLatest

suspend fun MainActivity.observeLifecycleCoroutine() {
    SharedFlagState.readonlyFlag
        .collectLatest(SessionExpiredAction(this, null) as suspend (Boolean) -> Unit)
}
