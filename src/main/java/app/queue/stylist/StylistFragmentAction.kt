/*
 * Runs one of two fragment callbacks chosen by kind. Kind 0 confirms the stylist and returns Unit,
 * and any other kind returns a new StylistAdapter.
 */
package app.queue.stylist

import androidx.lifecycle.viewModelScope
import com.zenretix.customer.feature.queue.stylist.ChooseMyStylistFragment
import com.zenretix.domain.type.models.outlet.stylist.Stylist
import kotlinx.coroutines.launch

/**
 * Fragment callbacks: kind 0 confirms the chosen stylist, any other kind builds the stylist adapter.
 */
class StylistFragmentAction(private val kind: Int, private val fragment: ChooseMyStylistFragment) : () -> Any {
    override operator fun invoke(): Any = when (kind) {
        0 -> with(fragment) { confirmStylist(); Unit }
        else -> with(fragment) { StylistAdapter(
                { stylist: Stylist ->
                    binding.btnNext.isEnabled = true
                    // Choosing a stylist enables Next and records the choice. The second callback
                    // launches ToggleStylistCoroutine in viewModelScope, so the launched coroutine
                    // is cancelled when the view model is cleared.
                    viewModel.selectedStylist = stylist
                },
                { id: String ->
                    viewModel.viewModelScope.launch { viewModel.ToggleStylistCoroutine(id) }
                }
            ) }
    }
}
