/*
 * Click handler for the outlet details adapters. Variant 0 takes a PromotionOrArticle and
 * navigates to promotion details with its id and one-for-one flag. Any other variant takes a
 * Stylist and forwards it to the view model's favourite handler.
 */
package app.outlet.details

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.zenretix.customer.R
import com.zenretix.customer.feature.outlets.details.OutletDetailsFragment
import com.zenretix.domain.type.models.outlet.stylist.Stylist
import com.zenretix.domain.type.models.promotion.PromotionOrArticle

internal class OutletSelectionLambda(
    private val fragment: OutletDetailsFragment,
    private val variant: Int,
) : (Any) -> Unit {
    override fun invoke(arg0: Any) {
        when (variant) {
            0 -> {
                // The cast throws ClassCastException if a variant-0 handler receives any other
                // type.
                val article = arg0 as PromotionOrArticle
                val id = article.id
                val oneForOne = article.isOneForOne
                val map = HashMap<String, Any>()
                // A null id throws IllegalArgumentException before the nav controller is touched,
                // because promotionId is a non-null navigation argument.
                if (id == null) {
                    throw IllegalArgumentException("Argument \"promotionId\" is marked as non-null but was passed a null value.")
                }
                map["promotionId"] = id
                map["isOneForOne"] = oneForOne
                val navController = fragment.findNavController()
                val bundle = Bundle()
                if (map.containsKey("promotionId")) {
                    // In the bundle, promotionId is stored as a String and isOneForOne as a
                    // Boolean.
                    bundle.putString("promotionId", map["promotionId"] as String)
                }
                if (map.containsKey("isOneForOne")) {
                    bundle.putBoolean("isOneForOne", map["isOneForOne"] as Boolean)
                }
                // This uses no navigation options. NavController throws if this action is not
                // reachable from the current destination.
                navController.navigate(R.id.action_outlet_details_to_promotion_details, bundle, null)
            }
            else -> {
                // The same cast rule applies here: any argument that is not a Stylist throws.
                val stylist = arg0 as Stylist
                fragment.viewModel.onStylistFavouriteClicked(stylist)
            }
        }
    }
}
