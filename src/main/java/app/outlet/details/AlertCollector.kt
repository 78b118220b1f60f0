/*
 * Collects a stream built from the view model's UI state flow with the argument 20, skips
 * consecutive equal values, and passes each value to ButtonEnabledUpdater, cancelling any
 * unfinished run when a newer value arrives.
 */
package app.outlet.details

import app.flow.extract.ModelFlow
import com.zenretix.customer.feature.outlets.details.OutletDetailsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

class AlertCollector(
    private val fragment: OutletDetailsFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        ModelFlow(fragment.viewModel.uiStateFlow, 20)
            .distinctUntilChanged()
            .collectLatest(ButtonEnabledUpdater(fragment, null) as suspend (Any?) -> Unit)
    }
}
