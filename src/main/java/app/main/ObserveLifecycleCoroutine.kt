package app.main

import app.state.AppStateMachine
import com.zenretix.customer.entry.main.MainActivity
import kotlinx.coroutines.flow.collectLatest

suspend fun MainActivity.observeLifecycleCoroutine() {
    // collectLatest cancels handling of an older app state when a newer one arrives.
    d7.j_2.w(n3.w_2(AppStateMachine.appState, 3))
        .collectLatest(AppStateHandler(this, null))
}
