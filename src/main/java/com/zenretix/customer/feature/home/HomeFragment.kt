package com.zenretix.customer.feature.home

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import app.base2.BaseAppFragment
import app.di.ApplicationComponent
import app.dialog2.LeaveQueueBottomSheet
import app.requeue.sheet.ReQueueBottomSheet
import app.result.foldSuspend
import app.ticket2.TicketOptionsBottomSheet
import app.ticket2.TicketQrCodeDialog
import app.router.RouterReceiver
import app.ui.BaseEventViewModel
import com.airbnb.epoxy.EpoxyRecyclerView
import com.zenretix.customer.R
import com.zenretix.customer.entry.main.MainActivity
import com.zenretix.customer.feature.home.controller.HomeController
import com.zenretix.customer.feature.home.model.ListingType
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.zenretix.customer.models.OutletUIModel
import com.zenretix.customer.models.SummaryPriceData
import com.zenretix.customer.models.TicketPurchaseData
import com.zenretix.customer.models.TicketUIModel
import com.zenretix.domain.type.models.ticket.Ticket
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.internal.GeneratedComponentManager
import app.error.AppException
import home.ActionHomeToOutletDetails
import home.ActionHomeToPromotionDetails
import home.ErrorState
import home.PeriodicRefreshLoop
import home.TicketDialogCollector
import home.SuccessResendVerificationState
import homeui.HomeUiState
import kotlinx.coroutines.launch
import kotlinx.coroutines.coroutineScope
import home.HomeLifecycleCollectorA
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapNotNull
import com.zenretix.domain.type.models.auth.result.Profile
import home.ProfileUpdateContinuation
import app.binding.TimerOverlayBinding

/**
 * The home tab: the dashboard that [HomeController] builds from [HomeViewModel]'s state (greeting,
 * email banner, queued tickets, favourite and nearby outlets, promotions, the notifications bell),
 * reloaded on each start and its tickets every 10 s while shown.
 */
@AndroidEntryPoint
class HomeFragment : BaseAppFragment<Any>(R.layout.fragment_home) {

    val viewModel by viewModels<HomeViewModel>()

    lateinit var controller: HomeController

    /** What RouterReceiver refreshes when a push updates the queued ticket. */
    val queueViewModel: HomeViewModel get() = viewModel

    /** Where RouterReceiver marks the bell unread. */
    val headerView: HomeController get() = controller

    /** What the section collectors (home/HomeSectionCollector) hand the dashboard's lists to. */
    val homeAdapter: HomeController get() = controller

    /**
     * The binding of the home layout with the lucky draw panel (topDivider), the cutting animation (overlayView)
     * and the refresh layout (timerSecondText), variant 2. The built fragment_home is the Epoxy list alone, so
     * nothing binds it and the collectors that read it (home/HomeFlowCollectorB, D) are not started.
     */
    lateinit var binding: TimerOverlayBinding

    private val homeStateReceiver = RouterReceiver(this, 11)

    /** The permissions for nearby outlets, and whether they are being asked (home/HomeFragmentCallback). */
    @JvmField val locationPermissions = arrayOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
    @JvmField var isRequestingLocation = false

    override val analyticsEvent: String = "HomeFragment"

    override val analyticsScreen: String = "HOME"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        firebaseAnalyticsHelper = ApplicationComponent.analyticsTracker((context.applicationContext as GeneratedComponentManager<*>).generatedComponent() as ApplicationComponent)
    }

    override fun baseViewModel(): BaseEventViewModel = viewModel

    override fun handleEvent(event: Any) {
        if (event is ErrorState) showErrorDialog(event.title, event.message, getString(R.string.action_okay) to { })
        if (event is SuccessResendVerificationState) showErrorDialog(getString(R.string.title_verification_email), event.message, getString(R.string.action_okay) to { })
        if (event is home.OutletUpdated) controller.setFavouriteOutlets(event.favouriteOutlets)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        controller = HomeController(
            requireContext(),
            onActionNextCoverPhoto = {},
            onActionPreviousCoverPhoto = {},
            onActionSearch = { showOutletListing() },
            onActionOpenNotifications = { findNavController().navigate(R.id.action_home_to_notification) },
            onRequestLocationPermission = {},
            onActionOpenOutlet = { findNavController().navigate(ActionHomeToOutletDetails(it)) },
            onActionAddFavouriteOutlet = { showOutletListing() },
            onActionToggleFavourite = {},
            onActionOpenPromotion = { findNavController().navigate(ActionHomeToPromotionDetails(it.id, it.isOneForOne)) },
            onActionOpenOptions = { onTicketAction(5, it) },
            onActionReQueue = { onTicketAction(6, it) },
            onActionQRCode = { onTicketAction(7, it) },
            onActionSeeMore = {
                if (it == ListingType.CAROUSELS) findNavController().navigate(R.id.action_home_to_happening) else showOutletListing()
            },
            onActionAddEmailNow = { findNavController().navigate(R.id.action_home_to_edit_profile) },
            onActionResendTheEmail = { viewModel.resendVerificationEmail() },
            onActionEnableNow = {},
        )
        view.findViewById<EpoxyRecyclerView>(R.id.rvHome).setController(controller)
        // A queued ticket tapped on the Tickets tab opens expanded here.
        setFragmentResultListener("expend_ticket") { _, result -> controller.setExpendTicket(result.getString("ticket_id")) }
        viewLifecycleOwner.lifecycleScope.launch {
            HomeLifecycleCollectorA(this@HomeFragment, Lifecycle.State.STARTED, this@HomeFragment).run()
        }
        viewModel.refresh()
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(homeStateReceiver, IntentFilter("update-home-ui-state"))
    }

    override fun onDestroyView() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(homeStateReceiver)
        super.onDestroyView()
    }

    /** What the tab follows while it is started (home/HomeLifecycleCollectorA restarts it). */
    suspend fun collectLoop() {
        coroutineScope {
            launch { viewModel.uiState.collect { onHomeState(it) } }
            launch {
                // Signed out (an account deleted, a log-out), the profile still held greets no one.
                viewModel.uiState.mapNotNull { (it.account ?: it.userProfile)?.takeIf { viewModel.preferenceStorage.getProfile() != null } }
                    .distinctUntilChanged()
                    .collectLatest(ProfileUpdateContinuation(this@HomeFragment, null) as suspend (Profile) -> Unit)
            }
            launch { PeriodicRefreshLoop(viewModel).periodicRefreshLoop() }
        }
    }

    /** Hands one state of the dashboard to the controller. */
    fun onHomeState(state: HomeUiState) {
        state.unreadNotiLiveData?.let { controller.setNotiIcon(if (it) R.drawable.ic_noti_unread_white else R.drawable.ic_noti_read_white) }
        controller.setTicketsInQueue(state.inQueueTickets.map { it.toUIModel() })
        controller.setFavouriteOutlets(state.favouriteOutlets)
        controller.setNearMeOutlets(state.nearMeOutlets.map { OutletUIModel(id = it.id, name = it.name, distance = it.distance, numQueue = it.numQueue) })
        controller.setPromotions(state.promotions)
        controller.setLoading(state.isLoading)
    }

    /** The bell alone, unread or read (home/HomeStateCollector). */
    fun onHomeState(unread: Boolean) = controller.setNotiIcon(if (unread) R.drawable.ic_noti_unread_white else R.drawable.ic_noti_read_white)

    /** The loading state alone (home/HomeStateCollectorB). */
    fun onLoadingState(isLoading: Boolean) = controller.setLoading(isLoading)

    /** The outlets tab, which lists every outlet. */
    fun showOutletListing() {
        (activity as MainActivity).binding.bottomNavigation.selectedItemId = R.id.action_outlets
    }

    /** The queued ticket's options, re-queue and leave-queue sheets and its QR, as home/HomeFragmentCallbacks opens them. */
    val cancelSheet = TicketOptionsBottomSheet()
    val requeueSheet = ReQueueBottomSheet()
    val leaveQueueSheet = LeaveQueueBottomSheet()
    val qrCodeDialog = lazy { TicketQrCodeDialog() }

    /** Kind 5 opens the options, 6 the re-queue sheet, any other the QR (HomeFragmentCallbacks' kinds). */
    fun onTicketAction(kind: Int, ticket: TicketUIModel) {
        when (kind) {
            5 -> {
                viewModel.ticket = ticket
                cancelSheet.waitMinutes = viewModel.getCancelPrice()
                cancelSheet.optionsListener = { showLeaveQueue() }
                cancelSheet.show(childFragmentManager, "options-bottom-sheet")
            }
            6 -> {
                viewModel.ticket = ticket
                requeueSheet.price = viewModel.getExpressPassPrice()
                requeueSheet.queueCount = ticket.reQueueCount
                requeueSheet.listener = { reQueue(ticket.id, it) }
                requeueSheet.dismissAction = { showLeaveQueue() }
                requeueSheet.show(childFragmentManager, "requeue-bottom-sheet")
            }
            else -> qrCodeDialog.value.apply {
                qrCodeBitmap = ticket.qrCodeBitmap!!
                ticketNumber = ticket.ticketNumber
            }.show(childFragmentManager, "ticket-qr-code-dialog")
        }
    }

    /** HomeFragmentCallbacks kind 1: POST v1/tickets/{id}/reQueue, then the dashboard again. */
    private fun reQueue(ticketId: String, forceRequeue: Boolean) {
        viewModel.viewModelScope.launch {
            viewModel.ticketRepository.fetchTickets(ticketId, forceRequeue).foldSuspend(TicketDialogCollector(viewModel, null) as suspend (AppException) -> Unit, { viewModel.refresh() })
        }
    }

    /** HomeFragmentCallbacks kind 2: confirm leaving, then pay the cancel fee on the summary. */
    private fun showLeaveQueue() {
        val ticket = viewModel.ticket
        if (ticket != null && ticket.canRequeue) {
            val cancelPrice = viewModel.getCancelPrice()
            leaveQueueSheet.amount = cancelPrice
            leaveQueueSheet.queueDate = ticket.dateValidTill
            leaveQueueSheet.onConfirm = {
                val data = TicketPurchaseData(outletId = ticket.outletId, ticketId = ticket.id, summaryPriceList = listOf(SummaryPriceData(getString(R.string.action_leave_queue), cancelPrice)))
                findNavController().navigate(R.id.action_summary, bundleOf("ticketPurchaseData" to data))
            }
            leaveQueueSheet.show(childFragmentManager, "leave-queue-bottom-sheet")
        } else {
            (activity as MainActivity).showAlert(R.drawable.ic_icon_error, getString(R.string.msg_outlet_already_closed))
        }
    }
}

/** The ticket number as a QR code (ZXing). */
private fun qrCodeOf(text: String): Bitmap {
    val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 256, 256)
    return Bitmap.createBitmap(256, 256, Bitmap.Config.RGB_565).apply {
        for (x in 0 until 256) for (y in 0 until 256) setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
    }
}

/** A queued ticket as the dashboard shows it. */
internal fun Ticket.toUIModel() = TicketUIModel(
    id, stylistId, stylistName, ticketNumber, ticketDisplayNumber, qrCodeOf(ticketNumber), outletId, outletName,
    outletUnitNumber, queueNumber, reQueueCount, dateTimeOfPurchase, dateTimeInqueued,
    dateValidTill, isFreeTicket, status, canJoinLuckyDraw, canRateTicket, canLeaveQueue,
    canRequeue, addOns, transaction
)
