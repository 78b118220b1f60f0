/*
 * Shows a single deal in a dialog fragment: its description, price, terms list and a live
 * countdown, plus a join button whose enabled state follows the deal. The opener should call
 * setDealData and set the callbacks before the view is created, because onViewCreated reads them
 * once to fill the views. onViewCreated then starts two collectors on the view model's scope that
 * pass countdown and join-state results to viewModel.emit as BrivaTroState events, and handleEvent
 * draws them. onDestroy notifies the dismiss listener and drops every reference the dialog holds.
 */
package com.zenretix.customer.feature.home.brivaTro

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.base2.BaseViewModelFragment
import binding.FlashDealDialogBinding
import com.zenretix.customer.R
import com.zenretix.customer.models.BrivaTroUIModel
import dagger.hilt.android.AndroidEntryPoint
import app.brivatro.ActiveBrivaTroAmount
import app.brivatro.CanJoinQueue
import app.brivatro.CountDownBrivaTroTimeLeft
import flashdealui.Dismiss
import flashdealui.BrivaTroEnded
import app.brivatro.BrivaTroState
import app.brivatro.TncAdapter
import kotlinx.coroutines.launch
import listener.OnDismissListener

@AndroidEntryPoint
class BrivaTroDialog : BaseViewModelFragment<BrivaTroDialogViewModel, BrivaTroState>() {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    override val viewModel: BrivaTroDialogViewModel by viewModels()

    private var adapter: TncAdapter? = null

    /**
     * Set only by setDealData. While it is null, the texts stay empty and neither collector
     * starts.
     */
    private var brivaTroUIModel: BrivaTroUIModel? = null
    private var price: String? = null
    /**
     * Called in onDestroy, whichever way the dialog was closed.
     */
    var handler: OnDismissListener? = null
    /** What the join button does before the dialog closes; the screen that opens the dialog sets it. */
    var onClickedJoinQueue: (() -> Unit)? = null
    /** The same for screens whose view model takes the join (outlet details). */
    var eventHandler: (() -> Unit)? = null
    /**
     * Present between onCreateView and onDestroy. The !! uses below assume events only arrive in
     * that window.
     */
    private var binding: FlashDealDialogBinding? = null

    /**
     * Must run before onViewCreated, since both values are read only there. An
     * ActiveBrivaTroAmount event can later replace the shown price.
     */
    fun setDealData(brivaTroUIModel: BrivaTroUIModel, amount: String) {
        this.brivaTroUIModel = brivaTroUIModel
        this.price = amount
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FlashDealDialogBinding.inflate(inflater)
        return binding?.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Makes the window background transparent, so only the inflated layout draws a background.
        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(requireContext().getColor(R.color.transparent))
        )
        // The adapter is reused while the fragment lives and cleared in onDestroy.
        if (adapter == null) {
            adapter = TncAdapter(false)
        }

        with(binding!!) {
            rvTnC.apply {
                layoutManager = LinearLayoutManager(requireContext())
                // this@BrivaTroDialog is needed because inside apply, the name adapter refers to
                // the RecyclerView's own property.
                adapter = this@BrivaTroDialog.adapter
            }
            brivaTroUIModel?.let { data ->
                adapter!!.submitList(data.tnc)
            }
            tvFlashSaleInfo.text = brivaTroUIModel?.description.orEmpty()
            tvTicketAmount.text = price.orEmpty()
            // Both callbacks run in this order, each only if set, and then the dialog closes.
            btnJoinQueue.setOnClickListener {
                onClickedJoinQueue?.invoke()
                eventHandler?.invoke()
                dismiss()
            }
            ivCross.setOnClickListener {
                dismiss()
            }
        }
        brivaTroUIModel?.let {
            // Both collectors stop when the view model is cleared. They hand results to emit
            // rather than touching views.
            viewModel.viewModelScope.launch {
                viewModel.firebaseRepository.brivaTroCountdown(it).collect { times ->
                    viewModel.emit(CountDownBrivaTroTimeLeft(times, it.description, it.tnc))
                }
            }
            viewModel.viewModelScope.launch {
                viewModel.firebaseRepository.canJoinBrivaTro(it).collect { canJoin ->
                    viewModel.emit(CanJoinQueue(canJoin))
                }
            }
        }
    }

    /**
     * handler is told before the callbacks and binding are dropped, so the dialog no longer keeps
     * the opener's objects afterwards.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler?.onDismiss()
        adapter = null
        this.brivaTroUIModel = null
        this.price = null
        handler = null
        onClickedJoinQueue = null
        eventHandler = null
        this.binding = null
    }

    /**
     * An ended deal and a Dismiss event both close the dialog. CanJoinQueue toggles the button,
     * and ActiveBrivaTroAmount replaces the price text in place.
     */
    override fun handleEvent(event: BrivaTroState) {
        when (event) {
            is CountDownBrivaTroTimeLeft -> {
                binding!!.lyHourMinSec.apply {
                    // hourMin may be 2 to 4 characters; for example "123" fills three hour digits
                    // and hides the fourth. Each string needs at least two characters, or
                    // substring throws; secMsec fills the minute digits and etaDays the second
                    // digits.
                    val (hourMin, secMsec, etaDays) = event.times
                    tvHourOne.text = hourMin.substring(0, 1)
                    tvHourTwo.text = hourMin.substring(1, 2)

                    tvHourThree.isVisible = hourMin.length >= 3
                    if (hourMin.length >= 3) {
                        tvHourThree.text = hourMin.substring(2, 3)
                    }

                    tvHourFour.isVisible = hourMin.length == 4
                    if (hourMin.length == 4) {
                        tvHourFour.text = hourMin.substring(3, 4)
                    }

                    tvMinuteOne.text = secMsec.substring(0, 1)
                    tvMinuteTwo.text = secMsec.substring(1, 2)
                    tvSecondOne.text = etaDays.substring(0, 1)
                    tvSecondTwo.text = etaDays.substring(1, 2)
                }
            }

            is BrivaTroEnded,
            Dismiss -> dismiss()

            is CanJoinQueue -> binding!!.btnJoinQueue.isEnabled = event.canJoinQueue
            is ActiveBrivaTroAmount -> binding!!.tvTicketAmount.text = event.amount
        }
    }

}
