/*
 * Runs observeLifecycleCoroutine while the activity is at least CREATED, cancelling it below that
 * state and restarting it on return.
 */
package app.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zenretix.customer.entry.main.MainActivity

suspend fun MainActivity.lifecycleObserveCoroutine() {
  lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
        observeLifecycleCoroutine()
  }
}
