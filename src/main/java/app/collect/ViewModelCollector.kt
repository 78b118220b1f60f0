package app.collect

import app.happening.nav.CanJoinQueue
import app.ui.BaseEventViewModel
import com.zenretix.domain.type.models.outlet.Outlet
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects a flow into a view model's events; the kind picks what is sent. Kind 4 (promotion
 * details): each live record of the promotion's outlet read from the Realtime Database enables
 * Join; none comes while the outlet's node can't be read, and Join stays off.
 */
class ViewModelCollector(val viewModel: BaseEventViewModel, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            4 -> viewModel.emit(CanJoinQueue(value is Outlet && value.id != null))
        }
    }
}
