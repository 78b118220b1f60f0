/*
 * Shows the price breakdown for a queue ticket and drives payment, joining or leaving the queue
 * from the pay button. onViewCreated sums the price list into totalPrice, labels the button for
 * the ticket case and loads payment methods into the view model's event stream. A click then takes
 * one of four paths: join with an unused ticket, leave the queue with the chosen method, run the
 * NETS flow when permissions are held, or show the rationale dialog. NETS debits go through
 * PaymentSheetController, whose payloads reach SummaryViewModel.purchaseTicket or leaveTicket. The
 * events the view model emits come back through handleEvent to open the pay-now screen, show
 * alerts or navigate home. Each click disables the pay button, and error events, permission
 * denials, a method choice or a pay-now result enable it again.
 */
package com.zenretix.customer.feature.queue.summary

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.updatePadding
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.InjectableFragmentBase
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zenretix.customer.R
import com.zenretix.customer.databinding.FragmentSummaryBinding
import com.zenretix.customer.entry.main.MainActivity
import app.ui.callbacks.ConfirmDialog
import app.ui.animation.showView as show
import app.device.viewBinding
import formatting.getFormattedPrice
import app.insets.applyInsets as applyWindowInsets
import kotlinx.coroutines.launch
import app.loading.PaymentLoadingDialogFragment
import app.router.PaymentSheetController
import app.dialog.LoadingDialog
import app.coroutine.PreferenceStorageImpl
import app.payment.DebitPinRequired
import app.payment.EmptyState
import app.payment.ErrorEvent
import app.payment.FomoPayLeaveRequired
import app.payment.FomoPayPurchaseRequired
import app.payment.JoinQueueSuccess
import app.payment.LeaveQueueDebitPinRequired
import app.payment.NetsPaymentResult
import app.payment.PaymentFailedEvent
import app.payment.PaymentMethodAdapter
import app.payment.PaymentMethodsLoaded
import app.payment.RegisterFailureEvent
import app.payment.ShowTickets
import app.payment.LoadUpdatesSuccess as SummaryEvent
import app.payment.NetsPaymentCallback
import app.payment.ViewModelErrorReference
import app.result.data
import app.result.successOrNull
import com.zenretix.domain.type.models.account.TicketPurchasePayload
import com.zenretix.domain.type.models.account.result.Brand
import com.zenretix.domain.type.models.account.result.PaymentMethod
import com.zenretix.domain.type.models.ticket.LeaveTicketPayload
import app.payment.SummaryFragmentAction
import app.payment.SummaryFragmentArgs
import app.payment.SummaryItemsUpdateTask
import app.payment.SummaryPriceAdapter
import app.payment.SummaryToPayNowArgs
import utils.hasPermissions
import utils.navigateTo
import utils.openAppSettings
import app.ui.BaseEventViewModel
import app.ui.animation.hideView as gone

class SummaryFragment : InjectableFragmentBase(R.layout.fragment_summary, 14) {

    private val binding by viewBinding(FragmentSummaryBinding::bind)

    /**
     * Must be set before the pay button is used, since startLocalApiFlow, updateSummary and
     * startPaymentProcess all pass it on.
     */
    lateinit var localAPI: PaymentSheetController

    private val summaryAdapter: SummaryPriceAdapter by lazy {
        SummaryPriceAdapter()
    }

    /**
     * Loading dialog opened by EmptyState; later events dismiss it through this reference, and it
     * stays null until the first EmptyState, so the ?. calls do nothing before then.
     */
    private var activeDialog: PaymentLoadingDialogFragment? = null

    /**
     * Set in onPause and cleared in onDestroyView; onViewCreated loads payment methods only while
     * it is false.
     */
    private var isPaused = false

    /**
     * Must be set before onViewCreated, which binds it to the view model's loadingState.
     */
    lateinit var progressHelper: LoadingDialog

    /**
     * Sum of the summary prices, built up in onViewCreated and passed to every debit call;
     * onDestroyView resets it so a re-created view does not add the list on top of the old sum.
     */
    private var totalPrice: Double = 0.0

    /**
     * Full set the pay flow requests and checks; hasLocationPermissions needs all three granted,
     * CALL_PHONE included.
     */
    private val allPermissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.CALL_PHONE
    )

    /**
     * Used only after a denial, to tell whether location itself is already granted.
     */
    private val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    /**
     * Registered as a field so it exists before the fragment starts, as the Activity Result API
     * requires. A grant of every requested permission continues into NETS registration; any
     * refusal re-enables pay and counts a denial.
     */
    private val phonePermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        if (result.values.all { it }) {
            startLocalApiFlow()
        } else {
            binding.btnPay.isEnabled = true
            handleLocationPermissionDenied()
        }
    }

    /**
     * Serves the NETS leave-queue path: a full grant goes to updateSummary, which debits and then
     * leaves the ticket; a refusal re-enables pay and counts a denial.
     */
    private val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        if (result.values.all { it }) {
            updateSummary()
        } else {
            binding.btnPay.isEnabled = true
            handleLocationPermissionDenied()
        }
    }

    /**
     * A full grant starts the purchase debit directly without registration; a refusal counts a
     * denial but leaves pay disabled.
     */
    private val locationLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        if (result.values.all { it }) startPaymentProcess() else handleLocationPermissionDenied()
    }

    /**
     * Selecting a method stores it in the view model, where leaveQueue reads it, and enables pay;
     * the cast expects the callback to deliver a PaymentMethod.
     */
    private val paymentMethodAdapter: PaymentMethodAdapter by lazy {
        PaymentMethodAdapter(NetsPaymentCallback { method ->
            summaryViewModel.paymentMethod = method as PaymentMethod
            binding.btnPay.isEnabled = true
        })
    }

    private val summaryViewModel: SummaryViewModel by viewModels()

    private val args: SummaryFragmentArgs by navArgs()

    override fun baseViewModel(): BaseEventViewModel = summaryViewModel

    override val analyticsScreen: String
        get() = "PAYMENT_SUMMARY"

    override val analyticsEvent: String
        get() = "SummaryFragment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate so it is in place before the pay-now screen returns; any result
        // under this key re-enables pay, whatever it contains.
        setFragmentResultListener("KEY_FOMO_PAY_RESULT") { _, _ ->
            binding.btnPay.isEnabled = true
        }
    }

    /**
     * Resets per-view state, so a new view starts from a zero total and loads payment methods
     * again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        totalPrice = 0.0
        isPaused = false
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
    }

    /**
     * Runs the NETS debit for leaving the queue: initAndDebit charges totalPrice and hands its
     * payload to leaveTicket, whose success emits FomoPayLeaveRequired.
     */
    private fun updateSummary() {
        PaymentSheetController.initAndDebit(
            localAPI,
            requireContext(),
            totalPrice,
            NetsPaymentCallback { payload -> summaryViewModel.leaveTicket(payload as LeaveTicketPayload) },
            ViewModelErrorReference { summaryViewModel.showError(it as String) }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pads the bottom bar by the bottom system inset so the pay button stays clear of the
        // navigation bar.
        binding.llPayAndJoin.applyWindowInsets { insetView, insets ->
            insetView.updatePadding(bottom = insets.bottom)
        }

        // Shows or hides the progress dialog as loadingState changes, for as long as this
        // fragment's lifecycle allows.
        progressHelper.observeLoading(this, summaryViewModel.loadingState)

        binding.toolbar.titleText.text = getString(R.string.summary)
        binding.rvPaymentMethods.adapter = paymentMethodAdapter
        binding.rvPaymentMethods.layoutManager = LinearLayoutManager(
            binding.root.context,
            RecyclerView.VERTICAL,
            false
        )
        binding.rvSummaryPrices.adapter = summaryAdapter
        binding.rvSummaryPrices.layoutManager = LinearLayoutManager(
            binding.root.context,
            RecyclerView.VERTICAL,
            false
        )

        // A ticketId marks an existing ticket. A re-queue pays without choosing a method, so the
        // method list is hidden and pay is enabled at once; leaving the queue only changes the
        // label and waits for a method choice.
        if (args.ticketPurchaseData.ticketId != null) {
            if (args.ticketPurchaseData.isReQueue) {
                binding.btnPay.text = getString(R.string.pay_and_re_queue)
                binding.btnPay.isEnabled = true
                binding.groupPaymentMethod.gone()
            } else {
                binding.btnPay.text = getString(R.string.pay_and_leave_queue)
            }
        }

        summaryAdapter.submitList(args.ticketPurchaseData.summaryPriceList)

        // Example: prices 10.0 and 2.5 give a totalPrice of 12.5, shown below as "$" plus the
        // formatted value.
        args.ticketPurchaseData.summaryPriceList.forEach {
            totalPrice += it.price
        }

        // Unused and free tickets override the label set above, show $0 and hide the method list,
        // though totalPrice still holds the summed value.
        val totalPriceText: String = if (args.ticketPurchaseData.isUnusedTicket || args.ticketPurchaseData.isFreeTicket) {
            binding.btnPay.text = getString(R.string.join_queue)
            binding.btnPay.isEnabled = true
            binding.layoutBottom.setBackgroundResource(R.color.bg_alice_blue)
            binding.groupPaymentMethod.gone()
            "$0"
        } else {
            "$" + totalPrice.getFormattedPrice()
        }
        binding.tvTotalPrice.text = totalPriceText

        binding.run {
            toolbar.firstIcon.setOnClickListener {
                findNavController().navigateUp()
            }

            btnPay.setOnClickListener {
                // Disabled first so a second tap cannot send a second request while the first is
                // running.
                btnPay.isEnabled = false
                if (args.ticketPurchaseData.isUnusedTicket) {
                    // An unused (already paid) ticket joins the queue without payment.
                    summaryViewModel.viewModelScope.launch { SummaryItemsUpdateTask(summaryViewModel, args.ticketPurchaseData.ticketIds, args.ticketPurchaseData.addOnStylistId).run() }
                } else if (args.ticketPurchaseData.ticketId != null && !args.ticketPurchaseData.isReQueue) {
                    leaveQueue(args.ticketPurchaseData.ticketId!!)
                } else if (hasLocationPermissions()) {
                    startLocalApiFlow()
                } else {
                    showPermissionRationale(phonePermissionLauncher)
                }
            }
        }

        // Unused tickets need no method, so nothing is loaded for them; outletId must be non-null
        // here or !! throws.
        if (!args.ticketPurchaseData.isUnusedTicket && !isPaused) {
            val model = summaryViewModel
            val outletId = args.ticketPurchaseData.outletId!!
            // Loads the payment methods offered by the outlet
            model.viewModelScope.launch {
                // A failed load makes successOrNull return null, so an empty list is still emitted
                // and reaches the PaymentMethodsLoaded branch.
                model.emit(PaymentMethodsLoaded(ArrayList(model.accountRepository.loadPaymentMethods(true, true).successOrNull()?.data.orEmpty())))
            }
        }
    }

    /**
     * On successful registration it starts the purchase debit; both failure callbacks surface
     * their message as an ErrorEvent.
     */
    private fun startLocalApiFlow() {
        localAPI.registerWithFallback(
            requireContext(),
            { startPaymentProcess() },
            progressHelper::dismissDialog,
            { summaryViewModel.showError(it as String) },
            { summaryViewModel.showError(it as String) }
        )
    }

    override fun handleEvent(event: Any) {
        // The cast throws for an event that is not a SummaryEvent; the branches then pick the
        // concrete type, and any type not listed does nothing.
        event as SummaryEvent
        when (event) {
            is SummaryFragmentAction -> {
                activeDialog?.dismiss()
                navigateTo(ActionOnlyNavDirections(R.id.action_summary_to_home))
            }

            is EmptyState -> {
                activeDialog = null
                // A fresh non-cancelable loading dialog replaces the reference; the user cannot
                // close it, so one of the events below has to dismiss it.
                activeDialog = PaymentLoadingDialogFragment().apply {
                    isCancelable = false
                }
                activeDialog?.show(childFragmentManager, "SHOW DIALOG")
            }

            is ErrorEvent -> {
                activeDialog?.dismiss()
                // The error path resets the whole screen: loading off, dialog closed, pay enabled,
                // then an alert on MainActivity, which the cast requires as host.
                summaryViewModel.loadingState.value = false
                binding.btnPay.isEnabled = true
                (activity as MainActivity).showAlert(R.drawable.ic_icon_error, event.message)
            }

            is RegisterFailureEvent -> {
                val okay = getString(R.string.action_okay)
                showErrorDialog(event.title, event.message, Pair(okay, {}))
            }

            is FomoPayLeaveRequired -> {
                activeDialog?.dismiss()
                val leaveTicket = event.leaveTicket
                val url = leaveTicket.url
                // The pay-now screen gets the displayed total text as its second argument, e.g.
                // "$12.50", and true as its third for leaving, against false for a purchase.
                val orderNumber = binding.tvTotalPrice.text.toString()
                navigateTo(
                    SummaryToPayNowArgs(
                        url,
                        orderNumber,
                        true
                    )
                )
            }

            is JoinQueueSuccess -> {
                navigateTo(ActionOnlyNavDirections(R.id.action_summary_to_home))
            }

            is FomoPayPurchaseRequired -> {
                activeDialog?.dismiss()
                val purchaseTicket = event.purchaseTicket
                val url = purchaseTicket.url
                val orderNumber = binding.tvTotalPrice.text.toString()
                navigateTo(
                    SummaryToPayNowArgs(
                        url,
                        orderNumber,
                        false
                    )
                )
            }

            is NetsPaymentResult -> {
                // Only failures are handled; a successful result needs no action here.
                if (event.isError) {
                    summaryViewModel.loadingState.value = false
                    activeDialog?.dismiss()
                    binding.btnPay.isEnabled = true
                    (activity as MainActivity).showAlert(R.drawable.ic_icon_error, event.message)
                }
            }

            is DebitPinRequired -> {
                val purchaseTicket = event.purchaseTicket
                val responseCode = purchaseTicket.responseCode
                val trxnCryptogram = purchaseTicket.trxnCryptogram
                // Completes the debit with the server's response code and cryptogram for the same
                // totalPrice; success goes straight home, failure becomes an ErrorEvent.
                PaymentSheetController.debitWithCryptogram(
                    totalPrice,
                    responseCode,
                    trxnCryptogram,
                    NetsPaymentCallback { navigateTo(ActionOnlyNavDirections(R.id.action_summary_to_home)) },
                    ViewModelErrorReference { summaryViewModel.showError(it as String) }
                )
            }

            is LeaveQueueDebitPinRequired -> {
                val leaveTicket = event.leaveTicket
                val responseCode = leaveTicket.responseCode
                val txnCryptogram = leaveTicket.txnCryptogram
                PaymentSheetController.debitWithCryptogram(
                    totalPrice,
                    responseCode,
                    txnCryptogram,
                    NetsPaymentCallback { navigateTo(ActionOnlyNavDirections(R.id.action_summary_to_home)) },
                    ViewModelErrorReference { summaryViewModel.showError(it as String) }
                )
            }

            is ShowTickets -> {
                // Removes this screen, the given destination included, then switches the host's
                // bottom bar to the tickets tab.
                findNavController().popBackStack(R.id.action_summary, true)
                val mainActivity = activity as MainActivity
                val bottomNavigationView = mainActivity.binding.bottomNavigation as BottomNavigationView
                bottomNavigationView.selectedItemId = R.id.action_tickets
            }

            is PaymentFailedEvent -> {
                navigateTo(ActionOnlyNavDirections(R.id.action_summary_to_home))
            }

            is PaymentMethodsLoaded -> {
                paymentMethodAdapter.submitList(event.paymentMethods)
                // Forces a full redraw of the list after the new methods are submitted.
                paymentMethodAdapter.notifyDataSetChanged()
                // The flag lives in the view model, so the list is revealed once per view model,
                // not on every load.
                if (!summaryViewModel.paymentMethodsShown) {
                    binding.rvPaymentMethods.show()
                    summaryViewModel.paymentMethodsShown = true
                }
            }
        }
    }

    /**
     * Leaving the queue pays the cancel fee by the chosen method (app/queue/dialog/SummaryActionHandler):
     * NETS debits first, PayNow leaves as "FOMO", a card as "Checkout"; with no method nothing is sent.
     */
    private fun leaveQueue(ticketId: String) {
        val method = summaryViewModel.paymentMethod ?: return
        when (method.brand) {
            // NET_CLICK needs all permissions first; when the rationale is shown, a grant reaches
            // updateSummary through settingsLauncher.
            Brand.NET_CLICK -> if (hasLocationPermissions()) updateSummary() else showPermissionRationale(settingsLauncher)
            Brand.FOMO_PAY -> summaryViewModel.leaveTicket(LeaveTicketPayload(ticketId, method.id, null, "FOMO", null))
            else -> summaryViewModel.leaveTicket(LeaveTicketPayload(ticketId, method.id, null, "Checkout", null))
        }
    }

    private fun startPaymentProcess() {
        // Loading is turned on before the debit, and ErrorEvent or a failed NetsPaymentResult
        // turns it off. The debit's payload goes to purchaseTicket, whose success emits
        // FomoPayPurchaseRequired.
        summaryViewModel.loadingState.value = true
        PaymentSheetController.initAndDebit(
            localAPI,
            requireContext(),
            totalPrice,
            NetsPaymentCallback { payload -> summaryViewModel.purchaseTicket(payload as TicketPurchasePayload) },
            ViewModelErrorReference { summaryViewModel.showError(it as String) }
        )
    }

    private fun hasLocationPermissions(): Boolean =
        hasPermissions(*allPermissions)

    private fun handleLocationPermissionDenied() {
        val preferenceStorage = summaryViewModel.preferenceStorage as PreferenceStorageImpl
        // Example: a stored count of 2 becomes 3 and is saved through the storage's setter; the
        // key is then read again, and that value decides the step below.
        val count = preferenceStorage.mmkv.decodeInt("location_permission_denied_count") + 1
        preferenceStorage.setLocationPermissionDeniedCount(count)
        val deniedCount = (summaryViewModel.preferenceStorage as PreferenceStorageImpl)
            .mmkv.decodeInt("location_permission_denied_count")
        // Acts from the third denial on. Denials 1 and 2 do nothing.
        if (deniedCount >= 3) {
            // If location is already granted, a different permission was refused, so settings open
            // at once; otherwise a cancelable dialog offers settings or cancel.
            if (hasPermissions(*locationPermissions)) {
                openAppSettings()
            } else {
                val message = getString(R.string.msg_nets_click_request_location_permission)
                val positive = getString(R.string.action_settings)
                val negative = getString(R.string.action_cancel)
                val dialog = ConfirmDialog()
                dialog.isCancelable = true
                dialog.title = ""
                dialog.message = message
                dialog.hideNegative = false
                dialog.positiveText = positive
                dialog.onPositiveClick = { openAppSettings() }
                dialog.negativeText = negative
                dialog.onNegativeClick = {}
                dialog.show(childFragmentManager, "Request Location Permission Dialog")
            }
        }
    }

    /**
     * Non-cancelable dialog with one button: OK is the only way out and requests allPermissions
     * through the given launcher, so that launcher's callback decides what follows.
     */
    private fun showPermissionRationale(launcher: ActivityResultLauncher<Array<String>>) {
        val message = getString(R.string.msg_nets_click_permissions)
        val positiveText = getString(R.string.action_okay)
        val dialog = ConfirmDialog()
        dialog.isCancelable = false
        dialog.title = ""
        dialog.message = message
        dialog.hideNegative = true
        dialog.positiveText = positiveText
        dialog.onPositiveClick = { launcher.launch(allPermissions) }
        dialog.negativeText = ""
        dialog.onNegativeClick = {}
        dialog.show(childFragmentManager, "ConfirmationDialog")
    }

}
