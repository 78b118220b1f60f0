/*
 * Runs one of several small actions chosen by an integer selector, casting the stored target to
 * the type that case expects. The selector is fixed at construction, so each instance always takes
 * the same branch. A target of the wrong type for its selector throws ClassCastException only when
 * invoke runs. Action cases return Unit, while the others return what they produce: a window, an
 * adapter, an MMKV store or an iterator.
 */
package app.ui.actions

import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.base2.BaseAppFragment
import app.coroutine.PreferenceStorageImpl
import app.main.collectStatusCoroutine
import app.tickets.history.IgnoreStringBooleanLambda
import app.tickets.history.TicketsHistoryFragmentLambda
import app.tickets.history.TicketsHistoryLambda
import app.tickets.ui.TicketsAdapter
import com.zenretix.customer.entry.main.MainViewModel
import com.zenretix.customer.feature.account.card.add.AddCardFragment
import com.zenretix.customer.feature.account.weldetor.detail.OutletWeldeTorDetailFragment
import com.zenretix.customer.feature.happening.details.PromotionDetailsFragment
import com.zenretix.customer.feature.home.controller.HomeController
import com.zenretix.customer.feature.otp.OtpFragment
import com.zenretix.customer.feature.outlets.updates.LatestUpdatesViewModel
import com.zenretix.customer.feature.pay_now.PayNowFragment
import com.zenretix.customer.feature.queue.JoinQueueFragment
import com.zenretix.customer.feature.tickets.historys.TicketsHistoryFragment
import com.tencent.mmkv.MMKV
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

/**
 * Lambda(0) records an arity of zero, matching the no-argument function type this class
 * implements.
 */
class IdSwitchLambda(
    val target: Any?,
    val selector: Int,
) : Lambda<Any?>(0),
    () -> Any? {
    override fun invoke(): Any? =
        when (selector) {
            // requireActivity throws if the fragment is not attached at the time of the call.
            5 -> (target as BaseAppFragment<*>).requireActivity().window
            6 -> {
                val model = target as MainViewModel
                // The job is tied to the view model's scope, so invoke returns at once without
                // waiting for collection.
                model.viewModelScope.launch { model.collectStatusCoroutine() }
                Unit
            }
            8 -> {
                // The add-card screen's confirmed removal, as its Remove label does.
                val fragment = target as AddCardFragment
                if (fragment.navArgs.isNetsCard) {
                    fragment.viewModel.deleteNetsCard()
                } else {
                    // When the navigation args carry no payment method, the call still runs with
                    // the fallback id instead of being skipped.
                    fragment.viewModel.deleteCreditCard(fragment.navArgs.paymentMethod?.id ?: "")
                }
                Unit
            }
            10 -> {
                (target as OutletWeldeTorDetailFragment).findNavController().navigateUp()
                Unit
            }
            11 -> {
                val fragment = target as PromotionDetailsFragment
                fragment.findNavController().navigateUp()
                Unit
            }
            12 -> {
                (target as HomeController).onActionEnableNow.invoke()
                Unit
            }
            14 -> {
                val fragment = target as OtpFragment
                fragment.mainViewModel.refreshBelviVia()
                Unit
            }
            15 -> {
                (target as LatestUpdatesViewModel).loading.value = false
                Unit
            }
            16 -> {
                (target as PayNowFragment).findNavController().popBackStack()
                Unit
            }
            17 -> {
                val fragment = target as JoinQueueFragment
                fragment.submitPurchase()
                Unit
            }
            // buildTicketsConfig never checks the selector itself, so it should only be reached
            // through this case.
            20 -> buildTicketsConfig()
            23 -> {
                val storage = target as PreferenceStorageImpl
                // MMKV must be initialized with a context before mmkvWithID is used, and this
                // order keeps that true on every call.
                MMKV.initialize(storage.context)
                MMKV.mmkvWithID(storage.mmkvId)
            }
            else -> (target as Iterable<*>).iterator()
        }

    /**
     * Selector 20 builds the adapter for TicketsHistoryFragment (selector 19's, for
     * TicketsFragment, needs classes not in the build).
     */
    fun buildTicketsConfig(): TicketsAdapter =
        when (selector) {
            else -> {
                val fragment = target as TicketsHistoryFragment
                // The fragment-bound lambda with selector 1 gives the adapter a callback into this
                // fragment.
                TicketsAdapter(
                    TicketsHistoryLambda.TYPE_STRING,
                    IgnoreStringBooleanLambda,
                    TicketsHistoryFragmentLambda(fragment, 1),
                    TicketsHistoryLambda.TYPE_TICKET,
                )
            }
        }
}
