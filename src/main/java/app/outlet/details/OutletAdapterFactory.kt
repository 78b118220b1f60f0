/*
 * Builds the adapter for the outlet details screen each time it is invoked. Variant 0 gives a
 * LatestUpdatesAdapter, and any other variant gives an OutletDetailsAdapter, each with an
 * OutletSelectionLambda.
 */
package app.outlet.details

import com.zenretix.customer.feature.outlets.details.OutletDetailsFragment
import latestupdates.LatestUpdatesAdapter
import stylists.OutletDetailsAdapter

internal class OutletAdapterFactory(
    private val fragment: OutletDetailsFragment,
    private val variant: Int,
) : () -> Any {
    override fun invoke(): Any {
        return when (variant) {
            // The selection lambda variants match: 0 opens promotion details, and 1 toggles a
            // stylist favourite.
            0 -> LatestUpdatesAdapter(OutletSelectionLambda(fragment, 0), false)
            else -> OutletDetailsAdapter(OutletSelectionLambda(fragment, 1))
        }
    }
}
