package home

import com.zenretix.customer.feature.home.controller.HomeController
import com.zenretix.customer.feature.home.toUIModel
import com.zenretix.customer.models.OutletUIModel
import com.zenretix.domain.type.models.outlet.Outlet
import com.zenretix.domain.type.models.promotion.PromotionOrArticle
import com.zenretix.domain.type.models.ticket.Ticket
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands one list of the home state to the dashboard: section 0 the queued tickets, 1 the favourite outlets,
 * 2 the nearby outlets, 3 the promotions (what HomeFragment.onHomeState does for all four at once).
 */
internal class HomeSectionCollector(private val adapter: HomeController, private val section: Int) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (section) {
            0 -> adapter.setTicketsInQueue((value as List<Ticket>).map { it.toUIModel() })
            1 -> adapter.setFavouriteOutlets(value as List<Outlet>)
            2 -> adapter.setNearMeOutlets((value as List<Outlet>).map { OutletUIModel(id = it.id, name = it.name, distance = it.distance, numQueue = it.numQueue) })
            else -> adapter.setPromotions(value as List<PromotionOrArticle>)
        }
    }
}
