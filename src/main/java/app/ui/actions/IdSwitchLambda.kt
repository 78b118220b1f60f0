package app.ui.actions

import android.app.Activity
import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.NavHostFragment
import app.binding.ProfileBinding2
import app.base2.BaseAppFragment
import app.callbacks.FragmentSelectorCallback
import app.account.card.AddCardStringCallback
import app.account.card.ClearPaymentMethodContinuation
import app.compose.BuildersKt
import app.compose.FlowKt
import app.compose.RepeatOnLifecycleKt
import app.compose.StringsKt
import app.coroutine.PreferenceStorageImpl
import app.elements.ElementNode
import app.elements.ElementNodeProxy
import app.elements.ElementSource
import app.elements.ElementWrapper
import app.holders.ContextHolder
import app.injection.ServiceComponents
import app.iteration.ArrayIteration
import app.main.CollectStatusCoroutine
import app.navhost.HostDialogNavigator
import app.navhost.HostFragmentNavigator
import app.playback.PlayerCommand
import app.playservices.PlayServicesClient
import app.playservices.PlayServicesHelper
import app.tickets.history.IgnoreStringBooleanLambda
import app.tickets.history.TicketsHistoryFragmentLambda
import app.tickets.history.TicketsHistoryLambda
import app.tickets.ui.StringNoOpHandler
import app.tickets.ui.TicketsAdapter
import app.tickets.ui.TicketsFragmentCallback
import app.ui.InfoWindow
import app.ui.animation.applyInputBorder
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.gms.common.GoogleApiAvailability
import com.zenretix.customer.R
import com.zenretix.customer.entry.main.MainViewModel
import com.zenretix.customer.feature.account.AccountFragment
import com.zenretix.customer.feature.account.AccountViewModel
import com.zenretix.customer.feature.account.card.add.AddCardFragment
import com.zenretix.customer.feature.account.weldetor.detail.OutletWeldeTorDetailFragment
import com.zenretix.customer.feature.happening.details.PromotionDetailsFragment
import com.zenretix.customer.feature.home.controller.HomeController
import com.zenretix.customer.feature.login.socialLoginWithMobile.SocialLoginWithMobileFragment
import com.zenretix.customer.feature.otp.OtpFragment
import com.zenretix.customer.feature.outlets.updates.LatestUpdatesViewModel
import com.zenretix.customer.feature.pay_now.PayNowFragment
import com.zenretix.customer.feature.queue.JoinQueueFragment
import com.zenretix.customer.feature.queue.card.PaymentCardWebViewFragment
import com.zenretix.customer.feature.tickets.TicketsFragment
import com.zenretix.customer.feature.tickets.historys.TicketsHistoryFragment
import com.zenretix.customer.services.KcutsFirebaseMessagingService
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.LegacyYouTubePlayerView
import com.tencent.mmkv.MMKV
import kotlin.jvm.internal.Lambda
import login.CountryCodeAdapter

/**
 * Runs one zero-argument action chosen by selector; target must be the type that selector's branch
 * casts to, or a ClassCastException is thrown.
 */
class IdSwitchLambda(
    val target: Any?,
    val selector: Int,
) : Lambda<Any?>(0),
    () -> Any? {
    override fun invoke(): Any? =
        when (selector) {
            0 -> {
                val controller = target as ProjectionContinuation
                GraphInflater(controller.context, controller.navigatorProvider)
            }
            1 -> RepeatOnLifecycleKt.createNavController(target as Context)
            2 -> {
                (target as StepLoading).navigateUp()
                Unit
            }
            3 -> {
                val fragment = target as NavHostFragment
                // A fragment that is not attached has no context, so building the controller fails
                // here instead of later.
                val context = fragment.context ?: error("NavController cannot be created before the fragment is attached")
                StepLoading(context).apply {
                    setLifecycleOwner(fragment)
                    setViewModelStore(fragment.viewModelStore)
                    val provider = navigatorProvider
                    provider.addNavigator(HostDialogNavigator(fragment.requireContext(), fragment.childFragmentManager))
                    // An id of 0 or -1 (View.NO_ID) gives no usable container, so the default nav
                    // host container id is used.
                    val id = fragment.id
                    provider.addNavigator(
                        HostFragmentNavigator(
                            fragment.requireContext(),
                            fragment.childFragmentManager,
                            if (id == 0 || id == -1) R.id.nav_host_fragment_container else id,
                        ),
                    )
                    // Restored state for a key is consumed before a provider is registered under
                    // that key; registering the same key twice throws, so this runs once per
                    // fragment.
                    val bundle =
                        fragment.savedStateRegistry
                            .consumeRestoredStateForKey("android-support-nav:fragment:navControllerState")
                    if (bundle != null) restoreState(bundle)
                    fragment.savedStateRegistry
                        .registerSavedStateProvider(
                            "android-support-nav:fragment:navControllerState",
                            androidx.activity.f_2(this, 3),
                        )
                    // A graph id kept across recreation is read back before the graph is chosen
                    // below.
                    val bundle2 =
                        fragment.savedStateRegistry
                            .consumeRestoredStateForKey("android-support-nav:fragment:graphId")
                    if (bundle2 != null) {
                        fragment.graphId = bundle2.getInt("android-support-nav:fragment:graphId")
                    }
                    fragment.savedStateRegistry
                        .registerSavedStateProvider(
                            "android-support-nav:fragment:graphId",
                            androidx.activity.f_2(fragment, 4),
                        )
                    // A restored or assigned graph id wins over the one in arguments, and in that
                    // case no start destination arguments are passed.
                    val graphId = fragment.graphId
                    if (graphId != 0) {
                        setGraph(
                            inflaterLazy.value.inflate(graphId),
                            null,
                        )
                    } else {
                        val arguments = fragment.arguments
                        // Missing arguments or a missing key yield 0, and then no graph is set at
                        // all.
                        val argumentGraphId = arguments?.getInt("android-support-nav:fragment:graphId") ?: 0
                        val bundle3 =
                            arguments?.getBundle(
                                "android-support-nav:fragment:startDestinationArgs",
                            )
                        if (argumentGraphId != 0) {
                            setGraph(
                                inflaterLazy.value.inflate(argumentGraphId),
                                bundle3,
                            )
                        }
                    }
                }
            }
            4 -> {
                target as EpoxyRecyclerView
                com.airbnb.epoxy.v0_2()
            }
            // requireActivity throws when the fragment is not attached.
            5 -> (target as BaseAppFragment).requireActivity().window
            6 -> {
                val model = target as MainViewModel
                BuildersKt.launch(FlowKt.viewModelScopeOf(model), null, 0, CollectStatusCoroutine(model, null), 3)
                Unit
            }
            7 -> {
                val fragment = target as AccountFragment
                // The toggle is on only when the stored value is not blank, so an empty string
                // turns it off.
                fragment.binding.switchToggle.isChecked =
                    !StringsKt.isBlank(
                        ((fragment.viewModelLazy.value as AccountViewModel).preferenceStorage as PreferenceStorageImpl).readStoredValue(),
                    )
                Unit
            }
            8 -> {
                val fragment = target as AddCardFragment
                // Only a valid card starts the fetch with its success and failure callbacks;
                // otherwise a coroutine in the view model scope clears the payment method.
                if (fragment.cardValidator.isValid()) {
                    val model = fragment.viewModel
                    val context = fragment.requireContext()
                    model.resultLiveData.k(true)
                    val successCallback = AddCardStringCallback(model, 0)
                    val failureCallback = AddCardStringCallback(model, 1)
                    model.resourceProvider.fetch(context, successCallback, failureCallback)
                } else {
                    val model = fragment.viewModel
                    BuildersKt.launch(FlowKt.viewModelScopeOf(model), null, 0, ClearPaymentMethodContinuation(model, null), 3)
                }
                Unit
            }
            9 -> {
                val view = (target as ProfileBinding2).header.lyInputDateContainer as ConstraintLayout
                view.applyInputBorder()
                Unit
            }
            10 -> {
                FlowKt.navControllerOf(target as OutletWeldeTorDetailFragment).navigateUp()
                Unit
            }
            11 -> {
                val fragment = target as PromotionDetailsFragment
                FlowKt.navControllerOf(fragment).navigateUp()
                Unit
            }
            12 -> {
                (target as HomeController).onActionEnableNow.invoke()
                Unit
            }
            13 -> {
                val fragment = target as SocialLoginWithMobileFragment
                CountryCodeAdapter(fragment.requireContext(), fragment.countryCodes)
            }
            14 -> {
                val fragment = target as OtpFragment
                (fragment.mainViewModelLazy.value as MainViewModel).refreshBelviVia()
                Unit
            }
            15 -> {
                (target as LatestUpdatesViewModel).loading.k(false)
                Unit
            }
            16 -> {
                FlowKt.navControllerOf(target as PayNowFragment).popBackStack()
                Unit
            }
            17 -> {
                val fragment = target as JoinQueueFragment
                fragment.submitPurchase()
                Unit
            }
            18 -> {
                FlowKt.navControllerOf(target as PaymentCardWebViewFragment).popBackStack()
                Unit
            }
            // Selectors 19 and 20 share one builder, which checks selector again to pick the
            // fragment type.
            19 -> buildTicketsConfig()
            20 -> buildTicketsConfig()
            21 -> PlayServicesHelper((target as ContextHolder).instance as Context)
            22 -> ServiceComponents.create(target as KcutsFirebaseMessagingService)
            23 -> {
                val storage = target as PreferenceStorageImpl
                MMKV.i(storage.context)
                MMKV.j(storage.mmkvId)
            }
            24 -> {
                val view = target as LegacyYouTubePlayerView
                if (!view.f) {
                    (view.g as () -> Any?).invoke()
                } else {
                    val player = view.youTubePlayer
                    val resumer = view.d
                    val videoId = resumer.videoId
                    // With no video id nothing is replayed, but the last error is still cleared
                    // below.
                    if (videoId != null) {
                        val active = resumer.active
                        val html5Error = InfoWindow.HTML_5_PLAYER
                        val handler = player.mainHandler
                        // A replay happens only after the HTML5 player error; an active resumer
                        // marked immediate loads at once, otherwise the load is posted to the
                        // player's main handler.
                        if (active && resumer.lastError == html5Error) {
                            val startSeconds = resumer.startSeconds
                            if (resumer.immediate) {
                                player.loadVideo(videoId, startSeconds)
                            } else {
                                handler.post(PlayerCommand(player, videoId, startSeconds, 0))
                            }
                        } else if (!active && resumer.lastError == html5Error) {
                            val startSeconds = resumer.startSeconds
                            handler.post(PlayerCommand(player, videoId, startSeconds, 0))
                        }
                    }
                    // Cleared on every pass, so one recorded error causes at most one replay.
                    resumer.lastError = null
                }
                Unit
            }
            25 -> {
                val helper = target as PlayServicesHelper
                val instance = GoogleApiAvailability.getInstance()
                val context = helper.context
                val availability = instance.isGooglePlayServicesAvailable(context)
                // The error dialog needs an Activity, so a plain context never shows it even for a
                // resolvable error.
                if (instance.isUserResolvableError(availability) && context is Activity) {
                    instance.getErrorDialog(context, availability, 0)!!.show()
                }
                if (availability == 0) PlayServicesClient(context) else PlayServicesClient(context)
            }
            26 -> ArrayIteration.iteratorOf(target as Array<Any?>)
            27 -> (target as Iterable<*>).iterator()
            28 -> ElementWrapper.wrap((target as ElementSource).element())
            else -> ElementNodeProxy(target as ElementNode)
        }

    /**
     * Selector 19 builds the adapter for TicketsFragment; any other selector casts target to
     * TicketsHistoryFragment.
     */
    fun buildTicketsConfig(): TicketsAdapter =
        when (selector) {
            19 -> {
                val fragment = target as TicketsFragment
                TicketsAdapter(
                    TicketsFragmentCallback(fragment, 1),
                    FragmentSelectorCallback(fragment, 11),
                    StringNoOpHandler.instance,
                    TicketsFragmentCallback(fragment, 3),
                )
            }
            else -> {
                val fragment = target as TicketsHistoryFragment
                TicketsAdapter(
                    TicketsHistoryLambda.TYPE_STRING,
                    IgnoreStringBooleanLambda.INSTANCE,
                    TicketsHistoryFragmentLambda(fragment, 1),
                    TicketsHistoryLambda.TYPE_TICKET,
                )
            }
        }
}
