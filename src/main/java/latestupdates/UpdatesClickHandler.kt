/*
 * Turns item clicks on the updates screen into actions chosen by index. Index 0 emits the clicked
 * BrivaTro with its quantity through the view model, and 1 navigates to promotion details. Index 2
 * passes a Promotions event to the fragment, and any other index passes an ActiveBelviVia event.
 */
package latestupdates

import com.zenretix.customer.feature.outlets.updates.LatestUpdatesFragment
import com.zenretix.domain.type.models.brivatro.BrivaTro
import com.zenretix.domain.type.models.promotion.PromotionOrArticle
import androidx.navigation.fragment.findNavController
import state.LoadingState

class UpdatesClickHandler(
    private val fragment: LatestUpdatesFragment,
    private val index: Int
) : Function1<Any, Unit> {
    override fun invoke(it: Any) {
        when (index) {
            0 -> {
                // Each cast assumes the index matches the item type, and a mismatched pairing
                // throws ClassCastException.
                val f = it as BrivaTro
                with(fragment.viewModel) {
                    val uiModel = LoadingState.toUiModel(f)
                    // The quantity is sent as text, so 3 becomes "3".
                    val quantity = f.currentQuantity.toString()
                    emit(ActiveBrivaTroWithAmount(uiModel, quantity))
                }
            }
            1 -> {
                val promotion = it as PromotionOrArticle
                fragment.findNavController().navigate(
                    ActionLatestUpdatesToPromotionDetails(promotion.id, promotion.isOneForOne)
                )
            }
            2 -> {
                fragment.handleEvent(it as Promotions)
            }
            else -> {
                // Every index other than 0, 1 and 2 ends up here.
                fragment.handleEvent(it as ActiveBelviVia)
            }
        }
    }
}
