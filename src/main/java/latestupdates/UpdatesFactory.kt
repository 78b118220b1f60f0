/*
 * Builds an adapter chosen by index and wires it to a matching click handler. Index 0 gets a
 * BrivaTroAdapter with handler 0, and any other index gets a LatestUpdatesAdapter with handler 1.
 */
package latestupdates

import app.brivatro.BrivaTroAdapter
import com.zenretix.customer.feature.outlets.updates.LatestUpdatesFragment

class UpdatesFactory(
    private val fragment: LatestUpdatesFragment,
    private val index: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (index) {
            0 -> {
                BrivaTroAdapter(UpdatesClickHandler(fragment, 0))
            }
            else -> {
                LatestUpdatesAdapter(UpdatesClickHandler(fragment, 1), true)
            }
        }
    }
}
