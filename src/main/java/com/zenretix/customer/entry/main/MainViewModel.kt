package com.zenretix.customer.entry.main

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.common.SharedServices
import app.coroutine.PreferenceStorage
import app.dialog.AnalyticsTracker
import app.domain.AuthRepository
import app.format.DisplayFormatter
import app.main.RemoteConfigFetchHandler
import app.main.ShowAd
import app.main.SignedInEvent
import app.main.ViewModelRefreshFunction2
import app.main.collectStatusCoroutine
import app.main.fcmTokenCoroutine
import app.main.refreshBelviViaCoroutine
import app.masterdata.FirebaseRefs
import app.notification.NotificationRepository
import app.repository.CustomerDataSource
import app.repository.OutletRepositoryImpl
import app.repository.TicketRepository
import app.router.PaymentSheetController
import com.google.firebase.analytics.FirebaseAnalytics
import app.ui.BaseEventViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.zenretix.domain.type.models.brivatro.BrivaTro
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import repository.AccountRepository

/**
 * The main activity's view model, shared with its fragments: master data notices, the flash
 * deals of the session, the take-over banner, sign-out, the push token and Remote Config. The
 * work itself is in the handlers and coroutines of app/main; they emit MainViewEvents through
 * [emit].
 */
class MainViewModel(
    @JvmField val authRepository: AuthRepository,
    @JvmField val preferenceStorage: PreferenceStorage,
    commonRepository: OutletRepositoryImpl,
    @JvmField val accountRepository: AccountRepository,
    @JvmField val ticketRepository: TicketRepository,
    feedRepository: CustomerDataSource,
    @JvmField val formatter: DisplayFormatter,
    @JvmField val notificationRepository: NotificationRepository,
    @JvmField val sharedServices: SharedServices,
    @JvmField val sessionManager: PaymentSheetController,
    context: Context,
) : BaseEventViewModel() {

    /** Where the flash deals come from. */
    @JvmField
    val brivaTroRepository: CustomerDataSource = feedRepository

    /** The Firebase nodes of the master data and the queues. */
    @JvmField
    val firebaseRefs: FirebaseRefs = commonRepository.firebaseRefs

    /** Turns errors into the messages shown. */
    @JvmField
    val analyticsTracker = AnalyticsTracker(FirebaseAnalytics.getInstance(context))

    /** Firebase Remote Config, taken on first use. */
    val cacheStore: FirebaseRemoteConfig by lazy { FirebaseRemoteConfig.getInstance() }

    /** Remote Config settings: a fetch at most every 12 hours. */
    @JvmField
    val cacheConfig: FirebaseRemoteConfigSettings =
        FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(720 * 60L).build()

    /** The flash deals of the last load, one ActiveBrivaTro event each. */
    @JvmField
    val pendingItems = ArrayList<BrivaTro>()

    /** Counts the flash deals shown so far in this session. */
    @JvmField
    var takeoverThreshold = 0

    /** True while signing out. */
    @JvmField
    val _isLoading = MutableStateFlow(false)

    /**
     * At start: follows the master data node (notices), fetches Remote Config and the master data,
     * and picks the first screen (onboarding, signed out or signed in).
     */
    init {
        viewModelScope.launch { collectStatusCoroutine() }
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = RemoteConfigFetchHandler(this, null) as suspend CoroutineScope.() -> Unit)
        refreshMasterData()
        viewModelScope.launch { fcmTokenCoroutine() }
    }

    /** Fetches the master data again (GET v1/masterData), after a short delay. */
    fun refreshMasterData() {
        ViewModelRefreshFunction2(this)()
    }

    /** Onboarding is done: picks the screen that follows it. */
    fun onOnBoardingFinished() {
        viewModelScope.launch { fcmTokenCoroutine() }
    }

    /** Shows the take-over banner of the stored master data, when it has one. */
    fun showTakeoverBanner() {
        preferenceStorage.getMasterData()?.takeoverBanner?.let { emit(ShowAd(it)) }
    }

    /** Biometric login as the user last switched it on the biometric setup screen. */
    val biometricActivation = androidx.lifecycle.MutableLiveData<Boolean>()

    fun setActivation(active: Boolean) {
        biometricActivation.value = active
    }

    /** Biometric login is set up: the signed-in user goes on to home. */
    fun setUser() = refreshBelviVia()

    /**
     * Called by every sign-in screen once the user is signed in: goes on to home and loads the
     * flash deals of the user's favourite outlets (once a session).
     */
    fun refreshBelviVia() {
        emit(SignedInEvent)
        viewModelScope.launch { refreshBelviViaCoroutine() }
    }
}
