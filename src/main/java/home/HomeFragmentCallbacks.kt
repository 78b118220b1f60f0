/*
 * Adapts many home-screen callbacks to one function type: each instance holds a kind number, and
 * invoke casts its argument to the type that kind expects. It then routes it to a sheet, dialog,
 * navigation action, view model update or background request. Kinds 5 to 7 go through
 * handleTicketAction, kinds 1 and 2 through the boolean overload, and kind 0 through the private
 * location overload. The view model's ticket and location fields are shared state: ticket is set
 * before a sheet is shown, and the first location fix triggers a home refresh.
 */
package home

import android.location.Location
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import com.zenretix.customer.R
import com.zenretix.customer.entry.main.MainActivity
import com.zenretix.customer.feature.home.HomeFragment
import com.zenretix.customer.feature.home.model.ListingType
import com.zenretix.customer.models.SummaryPriceData
import com.zenretix.customer.models.TicketUIModel
import com.zenretix.domain.type.models.outlet.Outlet
import com.zenretix.domain.type.models.promotion.PromotionOrArticle
import location.LocationHolder as SyncFlags
import app.ui.animation.hideView
import kotlinx.coroutines.launch
import com.zenretix.customer.feature.home.model.ListingType.CAROUSELS as HappeningListing
import com.zenretix.customer.feature.home.model.ListingType.NEARBY_OUTLETS as OutletListing
import logging.Logger
import home.ToggleFavouriteOutletJob as SelectOutletRequest
import extensions.navigateSafe as navigateSafely

/**
 * An argument of the wrong type for the instance's kind throws ClassCastException at the cast in
 * invoke.
 */
class HomeFragmentCallbacks(
    val homeFragment: HomeFragment,
    val kind: Int,
) : (Any?) -> Unit {

    /**
     * Kind 5 opens the cancel sheet, kind 6 the requeue sheet, and any other kind the QR code
     * dialog; for both sheets the ticket is stored in the view model and the sheet's fields are
     * filled before show.
     */
    fun handleTicketAction(ticketData: TicketUIModel) {

        when (kind) {
            5 -> {
                val cancelPrice = homeFragment.viewModel.getCancelPrice()

                homeFragment.viewModel.ticket = ticketData
                homeFragment.cancelSheet.waitMinutes = cancelPrice
                homeFragment.cancelSheet.show(homeFragment.childFragmentManager, "options-bottom-sheet")
            }
            6 -> {
                val expressPassPrice = homeFragment.viewModel.getExpressPassPrice()

                homeFragment.viewModel.ticket = ticketData
                homeFragment.requeueSheet.price = expressPassPrice
                homeFragment.requeueSheet.queueCount = ticketData.reQueueCount
                homeFragment.requeueSheet.show(homeFragment.childFragmentManager, "requeue-bottom-sheet")
            }
            else -> {
                // The !! throws NullPointerException when the ticket has no QR code bitmap.
                homeFragment.qrCodeDialog.value.apply {
                    qrCodeBitmap = ticketData.qrCodeBitmap!!
                    ticketNumber = ticketData.ticketNumber
                }.show(homeFragment.childFragmentManager, "ticket-qr-code-dialog")
            }
        }
    }

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> invoke(p1 as Location?)
            // Kinds 1 and 2 share the boolean overload, which picks its action again from kind.
            1 -> invoke(p1 as Boolean)
            2 -> invoke(p1 as Boolean)
            3 -> {
                val outlet = p1 as Outlet
                val viewModel = homeFragment.viewModel
                // The toggle runs in viewModelScope, so it is tied to the view model's lifetime
                // rather than the fragment's view.
                viewModel.viewModelScope.launch { SelectOutletRequest(viewModel, outlet).run(this) }
            }
            4 -> {
                val article = p1 as PromotionOrArticle
                val id = article.id
                val oneForOne = article.isOneForOne
                homeFragment.navigateSafely(ActionHomeToPromotionDetails(id, oneForOne))
            }
            5, 6, 7 -> handleTicketAction(p1 as TicketUIModel)
            8 -> {
                val type = p1 as ListingType
                // Only OutletListing and HappeningListing navigate; any other ListingType is just
                // logged.
                if (type == OutletListing) {
                    homeFragment.showOutletListing()
                } else if (type == HappeningListing) {
                    homeFragment.navigateSafely(ActionOnlyNavDirections(R.id.action_home_to_happening))
                } else {
                    Logger.forest.log()
                }
            }
            else -> {
                // Every kind outside 0 to 8 treats the argument as an outlet id string.
                val outletId = p1 as String
                homeFragment.navigateSafely(ActionHomeToOutletDetails(outletId))
            }
        }
    }

    /**
     * Only the first fix is used: while viewModel.location is set, later locations are ignored. A
     * null location throws at the !!.
     */
    private fun invoke(location: Location?) {

        val viewModel = homeFragment.viewModel
        location!!

        if (viewModel.location == null) {
            viewModel.location = location

            // The coordinates are also written to SyncFlags, and the old ticket is cleared before
            // refreshHome runs.
            SyncFlags.latitude = location.latitude
            SyncFlags.longitude = location.longitude

            viewModel.ticket = null
            viewModel.refreshHome()
        }
    }

    /**
     * Kind 1 starts the lucky draw request; any other kind offers to leave the queue or reports a
     * closed outlet. Only kind 1 uses z.
     */
    fun invoke(z : Boolean) {

        fun dontIncludeDecimalsForCompactPrice() {

            val list : MutableList<SummaryPriceData> = ArrayList()
            val expressPassPrice = homeFragment.viewModel.getExpressPassPrice()
            val expressPass = homeFragment.getString(R.string.express_pass)

            // For example, z = true takes the express pass price, while false gives 0.0.
            val amount = when {
                (z == true) -> expressPassPrice
                else -> 0.0
            }

            list.add(SummaryPriceData(expressPass, amount))
            val ticket = homeFragment.viewModel.ticket
            val d = homeFragment.binding.topDivider

            // The divider is hidden and the adapter cleared into a loading state before the
            // request is launched.
            d.hideView()

            homeFragment.homeAdapter.clear()
            homeFragment.homeAdapter.setLoading(true)

            val viewModel = homeFragment.viewModel
            val ticketIdOrDefault: String? = ticket?.id
            // Throws NullPointerException here when the view model has no ticket, so no request is
            // launched.
            val ticketId = ticketIdOrDefault!!
            // z is passed on as the oneForOne flag of the fetch.
            viewModel.viewModelScope.launch { LuckyDrawRequest(viewModel, ticketId, z).run() }
        }

        fun warnUserAboutOutlet() {

            val ticket = homeFragment.viewModel.ticket
            // A requeueable ticket gets the leave-queue sheet with the cancel price and validity
            // date. No ticket, or one that cannot requeue, gets an error alert instead.
            if (ticket != null && ticket.canRequeue) {
                val dateValidTill = ticket.dateValidTill
                val cancelPrice = homeFragment.viewModel.getCancelPrice()
                homeFragment.leaveQueueSheet.amount = cancelPrice
                val leaveQueueSheet = homeFragment.leaveQueueSheet
                leaveQueueSheet.queueDate = dateValidTill
                homeFragment.leaveQueueSheet.show(homeFragment.childFragmentManager, "leave-queue-bottom-sheet")
            } else {
                // The cast throws if the fragment is not hosted by MainActivity.
                val d = homeFragment.activity as MainActivity
                val messageId = R.string.msg_outlet_already_closed
                val drawableId = R.drawable.ic_icon_error
                d.showAlert(drawableId, homeFragment.getString(messageId))
            }
        }

        if (kind == 1) dontIncludeDecimalsForCompactPrice()
        else warnUserAboutOutlet()
    }

}
