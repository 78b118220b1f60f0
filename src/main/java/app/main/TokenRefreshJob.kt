package app.main

import com.google.android.gms.tasks.Tasks
import com.zenretix.customer.entry.main.MainViewModel
import listeners.TaskCompletionListener

/**
 * Reuses the current user when it passes the `G0()` check, otherwise starts a new sign-in,
 * and reports the outcome through a task completion listener.
 */
class TokenRefreshJob(private val viewModel: MainViewModel, private val onComplete: () -> Unit) {

    suspend fun run() {
        val repo = viewModel.firebaseRepository
        val auth = repo.remote.auth
        val cached = auth.f
        // Both branches produce a task, so one listener handles the result whether the current
        // user is reused or a new sign-in starts.
        val task = if (cached != null && cached.G0()) {
            val user = auth.f as tc.d_2
            user.j = false
            Tasks.forResult(tc.g0_2(user))
        } else {
            val listener = sc.g_2(auth)
            val tokenKey = auth.i
            auth.e.zza(auth.a, listener, tokenKey)
        }
        // A task from Tasks.forResult is already complete when this listener is added.
        task.addOnCompleteListener(TaskCompletionListener(1, onComplete, MainCallbacks.signInCallback))
    }

}
