/*
 * Holds the home dashboard's state. A MutableStateFlow of HomeUiState receives the signed-in user,
 * the account, the home tickets, the loading flag and the unread-notification flag, each applied
 * as a copy. That state is combined with two deal lists and a banner from Firebase into homeState,
 * which is the flow the screen reads. The first init block builds homeState, and the second starts
 * collecting the cached user and the account state into uiState for the view model's lifetime.
 * Loaders and collectors in the home package get this instance, such as homeDataLoader2,
 * ResendVerificationCollector and TicketDialogCollector, and work through it.
 */
package com.zenretix.customer.feature.home

import app.common.SharedServices as EventLogger
import android.location.Location
import androidx.lifecycle.viewModelScope
import com.zenretix.customer.models.TicketUIModel
import com.zenretix.domain.type.models.Response
import dagger.hilt.android.lifecycle.HiltViewModel
import homeui.HomeUiState
import homeui.RequestLocation
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.format.DisplayFormatter as LoadingState
import app.coroutine.PreferenceStorage
import repository.AccountRepository
import app.domain.AuthRepository
import app.notification.NotificationRepository
import app.repository.OutletRepository
import app.repository.TicketRepository
import app.repository.NofAccountRepository as AccountRepositoryImpl
import app.repository.AppointmentRepository
import repositoryimpl.FirebaseCache
import app.repository.OutletRepositoryImpl
import app.masterdata.observeBrivaTroBanner
import app.masterdata.observeServerTime
import app.ui.BaseEventViewModel
import home.ResendVerificationCollector
import home.homeDataLoader2
import home.TicketDialogCollector
import app.error.AppException

@HiltViewModel
class HomeViewModel @Inject constructor(
    val outletRepository: OutletRepository,
    val dataSource: LoadingState,
    val promotionRepository: AppointmentRepository,
    val accountRepository: AccountRepository,
    val ticketRepository: TicketRepository,
    val preferenceStorage: PreferenceStorage,
    private val cacheRepository: LoadingState,
    val authRepository: AuthRepository,
    val firebaseRepository: OutletRepositoryImpl,
    val notificationRepository: NotificationRepository,
    @JvmField val configStore: EventLogger,
) : BaseEventViewModel() {

    /**
     * Not set anywhere in this class. retryCognitoOperation uses null to decide whether to ask for
     * a location, and onCleared resets it to null.
     */
    var location: Location? = null

    /** Reads the favourite outlets out of a toggle's answer (home/ToggleFavouriteOutletJob). */
    val outletMapper = home.OutletMapper()

    /**
     * Every write in this class goes through uiState.update, which atomically copies the current
     * HomeUiState. Because of this, the IO-thread collectors and main-thread calls don't lose each
     * other's fields.
     */
    val uiState = MutableStateFlow(HomeUiState())

    var ticket: TicketUIModel? = null

    /**
     * Assigned once in the first init block. It starts as an empty HomeUiState and then follows
     * uiState with the Firebase fields laid over it.
     */
    val homeState: StateFlow<HomeUiState>

    init {
        // brivaTroCache must be a FirebaseCache at runtime, or this cast throws
        // ClassCastException when the view model is built.
        val firebaseRefs = firebaseRepository.firebaseRefs
        val brivaTroCache = firebaseRepository.brivaTroCache as FirebaseCache
        // Both deal lists start with the first three cached entries until Firebase answers.
        val activeBelviVia = combine(
            callbackFlow { firebaseRefs.observeServerTime(this) },
            brivaTroCache.belviViaResponse
        ) { serverTime, response -> firebaseRepository.activeBelviVia(serverTime, response) }
            .stateIn(
                CoroutineScope(firebaseRepository.dispatcher),
                SharingStarted.WhileSubscribed(5000L),
                (brivaTroCache.belviViaResponse.value.data ?: emptyList()).take(3)
            )
        // Same inputs as activeBelviVia, but filtered by upcomingBelviVia instead. Each
        // callbackFlow opens its own server-time listener.
        val upcomingBelviVia = combine(
            callbackFlow { firebaseRefs.observeServerTime(this) },
            brivaTroCache.belviViaResponse
        ) { serverTime, response -> firebaseRepository.upcomingBelviVia(serverTime, response) }
            .stateIn(
                CoroutineScope(firebaseRepository.dispatcher),
                SharingStarted.WhileSubscribed(5000L),
                (brivaTroCache.belviViaResponse.value.data ?: emptyList()).take(3)
            )
        // combine emits only once all four inputs have produced a value, so until the banner
        // callback first sends, collectors see the initial HomeUiState(). Each copy replaces the
        // deal and banner fields from uiState with the latest Firebase values.
        homeState = combine(
            uiState,
            activeBelviVia,
            upcomingBelviVia,
            callbackFlow { firebaseRefs.observeBrivaTroBanner(this) }
        ) { state, active, upcoming, banner ->
            state.copy(
                activeBelviVia = active,
                upcomingBelviVia = upcoming,
                brivaTroBanner = banner
            )
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000L),
            initialValue = HomeUiState()
        )
    }

    var count = 0
    private var pendingJob: Job? = null
    val items = ArrayList<Int>()

    init {
        // Runs on Dispatchers.IO. distinctUntilChanged skips equal consecutive profiles, so an
        // unchanged user causes no state copy.
        viewModelScope.launch(Dispatchers.IO) {
            // The account collection below casts accountRepository to AccountRepositoryImpl, so
            // the cast throws if it is another type. Null accounts are filtered out, so the last
            // non-null account stays in the state.
            authRepository.getCachedSignedInUser().distinctUntilChanged().collect { userProfile ->
                uiState.update { it.copy(userProfile = userProfile) }
            }
        }
        (accountRepository as AccountRepositoryImpl).accountState.asStateFlow()
            .filterNotNull()
            .onEach { account -> uiState.update { it.copy(account = account) } }
            .launchIn(viewModelScope)
    }

    /**
     * Sets isLoading before anything else, and nothing here clears it again; setLoading does that.
     * With no location it emits RequestLocation; otherwise it reloads the home ticket at once.
     */
    fun retryCognitoOperation() {
        uiState.update {
            it.copy(isLoading = true)
        }
        if (location == null) {
            emit(RequestLocation)
        } else {
            refreshHome()
        }
    }

    fun refreshHome() {
        viewModelScope.launch {
            // first() takes only the first emission and then stops collecting the flow.
            when (val ticketsResponse =
                ticketRepository.getHomeTicket(ignoreCache = true).first()
            ) {
                is Response.Success -> {
                    // A success wraps its single result in a one-element list, so data T gives
                    // homeSlots = [T]. A failure empties homeSlots instead of keeping the old
                    // ones.
                    uiState.update { it.copy(homeSlots = listOf(ticketsResponse.data)) }
                }

                is Response.Failed -> {
                    uiState.update { it.copy(homeSlots = emptyList()) }
                }
            }
        }
    }

    /**
     * Loads the dashboard (home/HomeDataLoader2) and whether the bell shows unread, from the
     * notification status that a successful fetch of the notifications stores.
     */
    fun refresh() {
        // The two launches run concurrently, so the dashboard load does not wait for the
        // notification fetch.
        viewModelScope.launch { homeDataLoader2(this@HomeViewModel) }
        viewModelScope.launch {
            notificationRepository.fetchNotifications()
            // If no status is stored, the coroutine ends and the unread flag keeps its previous
            // value.
            val status = preferenceStorage.getNotificationStatus() ?: return@launch
            uiState.update { it.copy(unreadNotiLiveData = status.existUnreadNotification) }
        }
    }

    /** The dashboard's loading flag (home/LoadingStateCollector). */
    fun setLoading(loading: Boolean) = uiState.update { it.copy(isLoading = loading) }

    /** Sends the verification email again (home/ResendVerificationCollector). */
    fun resendVerificationEmail() {
        viewModelScope.launch { ResendVerificationCollector(this@HomeViewModel).collect(this) }
    }

    /** A failed re-queue (home/LuckyDrawRequest): the error dialog of TicketDialogCollector. */
    @Suppress("UNCHECKED_CAST")
    suspend fun showError(error: AppException) = (TicketDialogCollector(this, null) as suspend (AppException) -> Unit)(error)

    /** A re-queue went through (home/LuckyDrawRequest): the dashboard loads again. */
    fun showTickets(result: Any?) = refresh()

    /**
     * Runs on IO. It first clears the Firebase ticket cache while ticketRepository's call flag
     * allows it, then refreshes users, and in one case accounts, depending on the current ticket.
     */
    fun refreshTickets() {
        viewModelScope.launch(Dispatchers.IO) {
            // Copied locally so the whole run sees one ticket, even if the field changes or
            // onCleared sets it to null meanwhile.
            val ticket = ticket
            // The flag is switched off before clearing, so later calls skip the clear until
            // something sets the flag back.
            if (ticketRepository.canCallApi()) {
                ticketRepository.setCallApi(false)
                ticketRepository.clearFirebaseTicket(ignoreCache = true)
            }
            if (ticket != null) {
                // Only a false status refreshes anything. null and true leave state as it is, and
                // false uses the same one-shot flag pattern on accountRepository.
                when (ticketRepository.getTicketStatus(ticket.id)) {
                    null -> {}
                    true -> {}
                    false -> {
                        if (accountRepository.canCallApi()) {
                            accountRepository.setCallApi(false)
                            // collect() with no action suspends until the users flow completes, so
                            // getAccounts runs only after that.
                            outletRepository.getUsers().collect()
                            accountRepository.getAccounts(ignoreCache = true)
                        }
                    }
                }
            } else {
                // With no ticket, users are loaded without checking or changing the account flag.
                outletRepository.getUsers().collect()
            }
        }
    }

    /**
     * Finds the add-on named express_pass in the stored master data. Missing master data, a
     * missing add-on list or no matching entry all give 0.0.
     */
    fun getExpressPassPrice(): Double = preferenceStorage.getMasterData()?.addOns?.find { it.name == "express_pass" }?.price ?: 0.toDouble()

    /**
     * Same lookup for the add-on named cancel, also giving 0.0 when anything in the chain is
     * missing.
     */
    fun getCancelPrice(): Double = preferenceStorage.getMasterData()?.addOns?.find { it.name == "cancel" }?.price ?: 0.toDouble()

    /**
     * Cancels pendingJob if one is set and drops the location and ticket references.
     */
    override fun onCleared() {
        super.onCleared()
        location = null
        pendingJob?.cancel()
        pendingJob = null
        ticket = null
    }

}
