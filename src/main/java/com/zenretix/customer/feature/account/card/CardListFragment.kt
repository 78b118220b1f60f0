/*
 * Shows saved payment methods in a pull-to-refresh list: onResume asks CardListViewModel to load
 * cards, and handleEvent takes a PaymentMethodsState or an ErrorState to fill the list or show an
 * error. Tapping an item either starts NETS card registration, which first requests location
 * permissions and then calls startLocalApi whatever the grant result, or navigates to the add-card
 * screen for a new or saved card. Registration outcomes go to the view model through
 * CardListViewModelCallback, with the loading dialog shown and dismissed around the work.
 */
package com.zenretix.customer.feature.account.card

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.InjectableFragmentBase
import app.card.internal.ActionCardListToAddCard
import app.card.internal.CardListEvent
import app.card.internal.CardListViewModelCallback
import app.card.internal.ErrorState
import app.card.internal.PaymentMethodAdapter
import app.card.internal.PaymentMethodsState
import app.device.scrollToTop
import app.device.viewBinding
import app.dialog.LoadingDialog
import app.router.PaymentSheetController
import app.state.AppState
import app.ui.BaseEventViewModel
import com.zenretix.customer.R
import com.zenretix.customer.databinding.FragmentCardListBinding
import com.zenretix.domain.type.models.account.result.Brand
import com.zenretix.domain.type.models.account.result.PaymentMethod
import com.zenretix.domain.type.models.account.result.PaymentType
import navigation.navigate
import javax.inject.Inject

class CardListFragment: InjectableFragmentBase(R.layout.fragment_card_list, 1) {

    private val viewModel by viewModels<CardListViewModel>()
    private val binding by viewBinding(FragmentCardListBinding::bind)
    @Inject
    lateinit var progressHelper: LoadingDialog
    @Inject
    lateinit var localApi: PaymentSheetController
    /**
     * Only the first list this fragment instance receives scrolls to the top, so later refreshes
     * keep the user's scroll position.
     */
    private var initCount = 0
    val locationCallPermissions = arrayOf(
        "android.permission.ACCESS_FINE_LOCATION",
        "android.permission.ACCESS_COARSE_LOCATION",
        "android.permission.CALL_PHONE"
    )
    val locationPermissions = arrayOf(
        "android.permission.ACCESS_FINE_LOCATION",
        "android.permission.ACCESS_COARSE_LOCATION"
    )
    /**
     * Registered as a property initialiser, since the Activity Result API needs registration
     * before the fragment is created; the callback ignores which permissions were granted.
     */
    val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            startLocalApi()
        }
    /**
     * Lazy, so it is built on first use in onViewCreated or handleEvent.
     */
    private val adapter by lazy {
        PaymentMethodAdapter(
            { method: PaymentMethod ->
                // A NETS card is registered through the NETS SDK, a new card is added, a saved one
                // is opened for editing; PayNow has nothing to edit.
                when (method.brand) {
                    Brand.ADD_NETS_CARD -> permissionLauncher.launch(locationPermissions)
                    Brand.FOMO_PAY -> Unit
                    else -> navigate(ActionCardListToAddCard(method.brand != Brand.ADD_CARD,
                        method.paymentType == PaymentType.NETS, method.takeIf { it.brand != Brand.ADD_CARD }))
                }
            }
        )
    }
    override fun baseViewModel(): BaseEventViewModel = viewModel

    override val analyticsEvent: String get() = "CardListFragment"

    override val analyticsScreen: String get() = "PAYMENT_METHODS"

    /**
     * A registration's result string is saved on the server; a failure is shown.
     */
    fun startLocalApi() {
        // The first lambda shows the loading dialog and dismiss hides it; the outcomes go to two
        // CardListViewModelCallback instances that differ only by index 0 and 1.
        localApi.registerWithFallback(
            requireContext(),
            { progressHelper.show(childFragmentManager, null) },
            progressHelper::dismiss,
            CardListViewModelCallback(viewModel, 0),
            CardListViewModelCallback(viewModel, 1)
        )
    }

    override fun onResume() {
        super.onResume()
        // AppState.refreshCards decides on each return to the screen whether the load is a forced
        // refresh.
        viewModel.loadCards(AppState.refreshCards)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        progressHelper.observeLoading(this, viewModel.cardsLiveData)

        binding.layoutTitle.apply {
            // The listener is set on the root, not the title: it pads the root's top by the status
            // bar height, zeroes its bottom padding, and consumes the insets so children do not
            // apply them again.
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
                val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                v.setPadding(v.paddingLeft, statusBarInsets.top, v.paddingRight, 0)
                WindowInsetsCompat.CONSUMED
            }
            textTitle.text = getString(R.string.title_saved_cards)
        }

        val layoutManager = LinearLayoutManager(binding.root.context)
        binding.rvCards.apply {
            this.layoutManager = layoutManager
            this.adapter = this@CardListFragment.adapter
            this.addItemDecoration(
                object: RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        // 16dp in pixels, truncated: at density 2.625 this is 42 px, set below,
                        // left and right of each item but never above.
                        val spacing = (16 * this@CardListFragment.resources.displayMetrics.density).toInt()
                        outRect.bottom = spacing
                        outRect.left = spacing
                        outRect.right = spacing
                    }
                }
            )
        }

        binding.layoutTitle.textBack.setOnClickListener {
            onClickBack()
        }

        binding.layoutRefresh.setOnRefreshListener {
            // Pull to refresh always forces a reload, whatever AppState.refreshCards holds.
            viewModel.apply { loadCards(true) }
        }
    }

    override fun handleEvent(event: Any) {
        event as CardListEvent

        // Stopped for either event type, so a failed load does not leave the indicator spinning.
        binding.layoutRefresh.finishRefresh()

        if (event is PaymentMethodsState) {
            // An empty list shows the empty-state view; any item hides it.
            binding.llEmpty.isVisible = event.paymentMethods.isEmpty()
            adapter.submitList(event.paymentMethods)
            adapter.notifyDataSetChanged()
            if (initCount < 1) {
                scrollToTop(binding.rvCards)
                initCount += 1
            }
        } else if (event is ErrorState) {
                // The okay button passes an empty action, so it runs nothing of its own.
                showErrorDialog(event.title, event.message, getString(R.string.action_okay) to {})
        }
    }
}
