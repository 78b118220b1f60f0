/*
 * Collects a stream built from the view model's UI state flow with the argument 19, skips
 * consecutive equal values, and passes each value to QueueNumberTextUpdater, cancelling its
 * unfinished run when a newer value arrives.
 */
package app.outlet.details

import com.zenretix.customer.feature.outlets.details.OutletDetailsFragment
import app.flow.extract.ModelFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

class StatusCollector(
    private val fragment: OutletDetailsFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        ModelFlow(fragment.viewModel.uiStateFlow, 19)
            .distinctUntilChanged()
            .collectLatest(QueueNumberTextUpdater(fragment, null) as suspend (Any?) -> Unit)
    }
}
