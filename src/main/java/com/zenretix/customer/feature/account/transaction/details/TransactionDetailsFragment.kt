/*
 * Shows one transaction, chosen by the `transactionId` navigation argument. `onViewCreated` starts
 * a fetch in the view model's scope, which emits either `TransactionDetails` or
 * `TransactionDetailsError` through the view model. `handleEvent` fills the views for the first
 * and shows a dialog for the second. The binding exists only between `onCreateView` and
 * `onDestroyView`, and every `binding!!` use must fall inside that window.
 */
package com.zenretix.customer.feature.account.transaction.details

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.base2.BaseAppFragment
import app.di.ApplicationComponent
import dagger.hilt.internal.GeneratedComponentManager
import com.zenretix.customer.R
import com.zenretix.customer.databinding.FragmentTransactionDetailsBinding
import com.zenretix.domain.type.models.account.result.Brand
import dagger.hilt.android.AndroidEntryPoint
import app.dialog.LoadingDialog
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.login.ViewClickListener
import app.transactiondetails.TransactionDetails
import app.transactiondetails.TransactionDetailsError
import transactiondetails.TransactionDetailsFragmentArgs
import app.transactiondetails.TransactionDetailsState
import app.ui.BaseEventViewModel

@AndroidEntryPoint
class TransactionDetailsFragment :
    BaseAppFragment<Any>() {
    private val viewModel: TransactionDetailsViewModel by viewModels()
    private val navArgs: TransactionDetailsFragmentArgs by navArgs()
    private var binding: FragmentTransactionDetailsBinding? = null

    @Inject
    lateinit var progressHelper: LoadingDialog

    override val analyticsScreen: String
        get() = "TRANSACTION_DETAILS"
    override val analyticsEvent: String
        get() = "TransactionDetailsFragment"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Reads the analytics tracker from the application's generated component. This requires
        // the application context to implement `GeneratedComponentManager`, otherwise the cast
        // throws.
        firebaseAnalyticsHelper = ApplicationComponent.analyticsTracker((context.applicationContext as GeneratedComponentManager<*>).generatedComponent() as ApplicationComponent)
        // This runs after `super.onAttach`, so the new `LoadingDialog` replaces whatever was in
        // the field before.
        progressHelper = LoadingDialog()
    }

    override fun baseViewModel(): BaseEventViewModel = viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentTransactionDetailsBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Releases the view tree; any `binding!!` access after this throws.
        binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Loading
        progressHelper.observeLoading(this, viewModel.isLoading)

        binding!!.toolbar.titleText.text = getString(R.string.title_transaction_details)

        binding!!.toolbar.firstIcon.setOnClickListener(ViewClickListener(this, 13))

        val transactionId = navArgs.transactionId
        // Runs in the view model's scope, so the request is not cancelled when the view is
        // destroyed. Each `onViewCreated` starts a new request.
        viewModel.viewModelScope.launch {
            viewModel.isLoading.postValue(true)
            try {
                val transaction = viewModel.accountRepository.getTransactionDetails(transactionId)
                // The result goes back through the view model's `emit` instead of writing to the
                // views from this coroutine.
                viewModel.emit(TransactionDetails(transaction))
            } catch (ex: Throwable) {
                // Any failure becomes a `TransactionDetailsError`, and a null message becomes an
                // empty string.
                viewModel.emit(
                    TransactionDetailsError(
                        ex.message.orEmpty(),
                    ),
                )
            } finally {
                viewModel.isLoading.postValue(false)
            }
        }
    }

    override fun handleEvent(event: Any) {
        // Smart-casts the event. Anything that is not a `TransactionDetailsState` throws here.
        event as TransactionDetailsState
        when (event) {
            is TransactionDetailsError -> {
                showErrorDialog(
                    event.title,
                    event.message,
                    getString(R.string.action_okay) to {},
                )
            }

            is TransactionDetails -> {
                // The transaction group stays in its layout visibility until data arrives.
                binding!!.groupTransaction.visibility = View.VISIBLE

                val transaction = event.transaction

                binding!!.tvDateTime.text = transaction.datetime
                binding!!.tvTitle.text = transaction.type
                binding!!.tvOutletName.text = transaction.outletName
                // With a breakdown the amount row shows the base ticket price, and the total row
                // shows `amount`. For example, a base price of 20 with an amount of 25 shows 20
                // and 25. Without a breakdown, both rows show `amount`.
                val transactionPrice = if (transaction.breakdown == null) {
                    transaction.amount
                } else {
                    transaction.breakdown!!.baseTicketPrice
                }
                binding!!.tvAmount.text =
                    getString(R.string.price_with_dollar_sign, transactionPrice.toString())
                binding!!.tvTransactionId.text =
                    getString(
                        R.string.transaction_id_with_label,
                        transaction.transactionNumber,
                    )

                // With no breakdown, the express pass and stylist groups keep their layout
                // visibility.
                transaction.breakdown?.let { breakdown ->
                    // Mark which queues were used
                    binding!!.groupExpressPass.visibility =
                        if (breakdown.priorityQueue.isBlank()) View.GONE else View.VISIBLE
                    binding!!.groupStylist.visibility =
                        if (breakdown.preferredStylist.isBlank()) View.GONE else View.VISIBLE

                    // These price texts are set even when their groups are hidden.
                    binding!!.tvPreferredStylistPrice.text =
                        getString(
                            R.string.price_with_dollar_sign,
                            breakdown.preferredStylist,
                        )
                    binding!!.tvPriorityQueuePrice.text =
                        getString(
                            R.string.price_with_dollar_sign,
                            breakdown.priorityQueue,
                        )
                }

                binding!!.tvTotalPrice.text =
                    getString(R.string.price_with_dollar_sign, transaction.amount.toString())
                transaction.paymentMethod?.let {
                    @DrawableRes
                    val cardType =
                        if (it.type == "Checkout") {
                            when (it.brand) {
                                Brand.MASTERCARD -> R.drawable.ic_masterard
                                Brand.VISA -> R.drawable.ic_visa
                                else -> R.drawable.ic_add_payment
                            }
                        } else {
                            R.drawable.ic_nets
                        }

                    // With no payment method, the icon keeps its layout drawable.
                    binding!!.ivPaymentType.setImageResource(cardType)
                }

                // Shows "-" when either the payment method or its `last4` is null.
                val last4 = transaction.paymentMethod?.last4 ?: "-"
                binding!!.tvAccountNo.text =
                    getString(R.string.payment_card_no_last_4, last4)
            }
        }
    }
}
