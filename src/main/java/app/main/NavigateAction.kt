/*
 * Wraps activity actions selected by type. Type 1 returns the activity's LocalBroadcastManager,
 * and every other type runs runAction and returns Unit. In runAction, type 0 clears the session
 * manager before refreshing master data, type 2 navigates to the tickets destination, and other
 * types only refresh master data.
 */
package app.main

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zenretix.customer.R
import com.zenretix.customer.entry.main.MainActivity

class NavigateAction(
    private val act: MainActivity,
    private val type: Int,
) : () -> Any? {
    override operator fun invoke(): Any? {
        when (type) {
            0 -> {
                runAction()
                return Unit
            }
            // Type 1 is the only type that skips runAction, so the caller gets the manager instead
            // of Unit.
            1 -> return LocalBroadcastManager.getInstance(act)
            2 -> {
                runAction()
                return Unit
            }
            else -> {
                runAction()
                return Unit
            }
        }
    }

    fun runAction() {
        when (type) {
            0 -> {
                act.sessionManager.clear()
                act.viewModel.refreshMasterData()
            }
            2 -> act.navController.navigate(R.id.action_tickets, null, null)
            else -> act.viewModel.refreshMasterData()
        }
    }
}
