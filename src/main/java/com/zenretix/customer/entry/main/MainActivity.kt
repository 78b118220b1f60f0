package com.zenretix.customer.entry.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import app.coroutine.PreferenceStorage
import app.main.DeepLinkHandler
import app.dialog.DialogManager
import app.main.ErrorEvent
import app.main.ForceUpdateEvent
import app.main.HiltBaseActivity
import app.main.LazyFactory
import app.main.LoadingEvent
import app.main.LoggedOutEvent
import app.main.LoginEvent
import app.main.MainViewEvent
import app.main.MaintenanceModeEvent
import app.main.NewUpdateEvent
import app.main.PromoInfo
import app.main.ShowAd
import app.main.ActiveBrivaTro
import app.ad.TakeOverAdDialog
import com.zenretix.customer.feature.home.brivaTro.BrivaTroDialog
import app.main.SignedInEvent
import app.main.TicketInfo
import app.main.UrgentEvent
import app.main.lifecycleObserveCoroutine
import com.zenretix.customer.R
import com.zenretix.customer.databinding.ActivityMainBinding
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.main.ConnectivityObserver
import app.network.NetworkMonitor
import app.router.RouterReceiver
import dagger.hilt.android.AndroidEntryPoint
import io.branch.referral.Branch
import kotlinx.coroutines.launch

/**
 * The one activity: the nav host with the bottom navigation, the splash while the app starts, and
 * the notices of [MainViewModel] (first screen, maintenance, updates, urgent notice).
 */
@AndroidEntryPoint
class MainActivity : HiltBaseActivity() {
    companion object {
        /** The number of the user's tickets in a queue, as last loaded by the home screen. */
        @JvmField
        var instanceCount = 0
    }

    val viewModel: MainViewModel by viewModels()

    lateinit var binding: ActivityMainBinding

    lateinit var navController: NavController

    /** Injected by the activity component. */
    lateinit var preferenceStorage: PreferenceStorage

    /** The activity's dialogs; injected by the activity component. */
    lateinit var sessionManager: DialogManager

    /** The ticket that a new user was joining when the registration started. */
    @JvmField
    var savedTicketId: String? = null

    private var splash: DialogFragment? = null

    private val homeStateReceiver = RouterReceiver(this, 10)

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(homeStateReceiver)
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment).navController
        binding.bottomNavigation.setupWithNavController(navController)
        // The Account tab needs a signed-in user: without one it opens the sign-in screen.
        binding.bottomNavigation.setOnItemSelectedListener { item ->
            if (item.itemId == R.id.action_account && preferenceStorage.getProfile() == null) {
                navController.navigate(R.id.loginFragment)
                false
            } else NavigationUI.onNavDestinationSelected(item, navController)
        }
        lifecycleScope.launch { lifecycleObserveCoroutine() }
        // The offline bar follows the connection; a push's "update-home-ui-state" may switch to home.
        NetworkMonitor(this).observe(this, ConnectivityObserver(this))
        LocalBroadcastManager.getInstance(this).registerReceiver(homeStateReceiver, IntentFilter("update-home-ui-state"))
        if (savedInstanceState == null) {
            splash = (LazyFactory.splashDialogFactory() as DialogFragment).also { it.show(supportFragmentManager, "splash") }
        } else {
            splash = supportFragmentManager.findFragmentByTag("splash") as? DialogFragment
        }
    }

    /** Starts the Branch session: a shared outlet or promotion link opens its screen. */
    override fun onStart() {
        super.onStart()
        Branch.sessionBuilder(this).withCallback(DeepLinkHandler(this)).withData(intent?.data).init()
    }

    /** A link opened while the activity runs starts the session again. */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        Branch.sessionBuilder(this).withCallback(DeepLinkHandler(this)).reInit()
    }

    /** The events of [MainViewModel] (BaseObserverActivity hands them here). */
    fun onEvent(event: MainViewEvent) {
        when (event) {
            is LoginEvent -> navController.navigate(R.id.onBoardingTutorialsFragment)
            // After the onboarding, the home tab; a screen opened meanwhile (a shared link) stays.
            is TicketInfo, is PromoInfo -> {
                if (navController.currentDestination?.id == R.id.onBoardingTutorialsFragment) {
                    navController.popBackStack(R.id.home_navigation, false)
                }
                // A signed-in start loads the session's flash deals: a dialog each, else the take-over ad.
                if (event is PromoInfo) viewModel.refreshBelviVia()
            }
            is ActiveBrivaTro -> BrivaTroDialog().apply {
                setDealData(event.brivaTroUIModel, event.amount)
                onClickedJoinQueue = { navController.navigate(R.id.action_outlet_details, bundleOf("outletId" to event.brivaTroUIModel.outletId)) }
            }.show(supportFragmentManager, "flash-deal-dialog")
            is ShowAd -> TakeOverAdDialog().apply { takeOverBanner = event.takeOverBanner }.show(supportFragmentManager, "take-over-ad")
            is LoadingEvent -> splash?.dismissAllowingStateLoss().also { splash = null }
            is MaintenanceModeEvent -> notice(event.title, event.message, false, null)
            is ForceUpdateEvent -> notice(event.title, event.message, false, event.updateUrl)
            is NewUpdateEvent -> notice(event.title, event.message, true, event.updateUrl)
            is UrgentEvent -> if (event.isUrgentMode) notice(event.title, event.message, true, null)
            is ErrorEvent -> showAlert(R.drawable.ic_icon_error, event.errorMessage)
            // Signed out: back to home, with the sign-in screen that a signed-out Account tab opens.
            is LoggedOutEvent -> navController.popBackStack(R.id.home_navigation, false).also { navController.navigate(R.id.loginFragment) }
            is SignedInEvent -> navController.popBackStack(R.id.home_navigation, false)
            else -> Unit
        }
    }

    /** A notice dialog; with a store link, its button opens the store. */
    private fun notice(title: String?, message: String?, cancelable: Boolean, storeLink: String?) {
        val positive: Pair<String, () -> Any?> = if (storeLink != null) {
            getString(R.string.action_update) to { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(storeLink))) }
        } else {
            getString(R.string.action_okay) to {}
        }
        sessionManager.createDialog(title.orEmpty(), message.orEmpty(), cancelable, positive, null).show(supportFragmentManager, "notice")
    }

    /** A short message at the bottom of the screen, with its icon. */
    fun showAlert(drawableId: Int, message: String) {
        val toast = Toast.makeText(this, message, Toast.LENGTH_LONG)
        toast.show()
    }
}
