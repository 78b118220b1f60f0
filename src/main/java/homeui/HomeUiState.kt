package homeui

import com.zenretix.domain.type.models.auth.result.Profile
import com.zenretix.domain.type.models.brivatro.BrivaTro
import com.zenretix.domain.type.models.outlet.Outlet
import com.zenretix.domain.type.models.promotion.PromotionOrArticle
import com.zenretix.domain.type.models.ticket.Ticket

/**
 * What HomeViewModel shows on the home screen: the signed-in user (as stored and as the account
 * loads it), the home ticket slots, the active and upcoming flash deals and whether the flash deal
 * banner is on; and the dashboard that home/HomeDataLoader2 loads: queued tickets, favourite and
 * nearby outlets, promotions, and whether the bell shows unread (null until known); the cover photo
 * and whether its change animation runs (home/CoverPhotoNextLoop). The default state is loading
 * with nothing else yet.
 */
data class HomeUiState(
    val isLoading: Boolean = true,
    val userProfile: Profile? = null,
    val account: Profile? = null,
    val homeSlots: List<List<Ticket>> = emptyList(),
    val activeBelviVia: List<BrivaTro> = emptyList(),
    val upcomingBelviVia: List<BrivaTro> = emptyList(),
    val brivaTroBanner: Boolean = false,
    val inQueueTickets: List<Ticket> = emptyList(),
    val favouriteOutlets: List<Outlet> = emptyList(),
    val nearMeOutlets: List<Outlet> = emptyList(),
    val promotions: List<PromotionOrArticle> = emptyList(),
    val unreadNotiLiveData: Boolean? = null,
    val isStartCutting: Boolean = false,
    val coverPhoto: Int? = null,
)
