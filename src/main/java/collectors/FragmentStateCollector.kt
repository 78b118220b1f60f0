/*
 * A suspending function of one value that casts the value to what its variant expects and pushes
 * it into OutletDetailsFragment's fields, views and adapters.
 */
package collectors

import androidx.core.view.isVisible
import com.zenretix.customer.feature.outlets.details.OutletDetailsFragment
import com.zenretix.domain.type.models.outlet.Outlet
import com.zenretix.domain.type.models.outlet.stylist.Stylist
import com.zenretix.domain.type.models.promotion.PromotionOrArticle

/**
 * Shows one field of the outlet details state on the screen, picked by [variant]: 4 the outlet,
 * 5 its latest updates, 6 the stylists in its queue.
 */
class FragmentStateCollector(
    private val fragment: OutletDetailsFragment,
    private val variant: Int,
) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?) {
        when (variant) {
            4 -> with(fragment) {
                val outlet = value as Outlet
                // A null favourite flag counts as not favourite, and a missing name gives an empty
                // share link.
                isFavourite = outlet.isFavourite == true
                shareLink = outlet.name.orEmpty()
                updateFavouriteIcon(isFavourite)
                // Reads the promotions from the view model's current state; null there becomes an
                // empty list.
                setOutlet(outlet, viewModel.uiState.value.promotions as List<PromotionOrArticle>? ?: emptyList())
            }
            5 -> {
                val promotions = value as List<PromotionOrArticle>
                // Throws NullPointerException if the fragment's binding is null; the latest
                // updates group shows only for a non-empty list.
                fragment.binding!!.gpLatestUpdates.isVisible = promotions.isNotEmpty()
                fragment.promotionAdapter.submitList(promotions)
            }
            6 -> fragment.stylistsAdapter.submitList(value as List<Stylist>)
            else -> throw IllegalArgumentException("No collector for variant $variant")
        }
    }
}
