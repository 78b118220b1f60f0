/*
 * Calls the join-queue view model steps in order: load outlet, add-on prices, join, sync pending
 * items.
 */
package app.queue

import com.zenretix.customer.feature.queue.JoinQueueViewModel

suspend fun runJoinQueueSteps(viewModel: JoinQueueViewModel, str: String) {
    viewModel.loadOutlet(str)
    viewModel.loadAddOnPrices()
    viewModel.joinQueue(str)
    viewModel.syncPendingItems(str)
}
