/*
 * Shows the ticket list with pull-to-refresh, an empty-state layout and a link to ticket history.
 * onCreateView builds the binding by hand, and onViewCreated attaches the adapter, the listeners
 * and an observer on ticketsEvents. Both onResume and the pull gesture call loadTickets. Every
 * event, whether it comes from that observer or from handleEvent, goes to handleState, which
 * updates the views according to the event's type.
 */
package com.zenretix.customer.feature.tickets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.textview.MaterialTextView
import com.zenretix.customer.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import databinding.FragmentTicketsBinding
import kotlin.Pair as ActionHolder
import app.device.scrollToTop
import app.account.InjectableFragmentBase
import logging.Logger
import app.dialog.LoadingDialog as ProgressHelper
import app.tickets.ui.ActionTicketsToOutletDetails
import app.tickets.ui.AnimationVisibility
import app.tickets.ui.ErrorState
import app.tickets.ui.NoOpAction
import androidx.navigation.fragment.findNavController
import app.tickets.ui.TicketList
import app.tickets.ui.TicketSelection
import app.tickets.ui.TicketsAdapter
import app.tickets.ui.TicketsFragmentCallback
import util.ViewUtils
import app.ui.BaseEventViewModel

class TicketsFragment : InjectableFragmentBase(16) {

	var _binding: FragmentTicketsBinding? = null
	/**
	 * Reading this before onCreateView or after onDestroyView throws NullPointerException, so only
	 * code inside the view lifecycle may use it.
	 */
	private val binding get() = _binding!!
	/**
	 * Must be assigned before onViewCreated reads it, or Kotlin throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var progressHelper: ProgressHelper

	val ticketsViewModel by viewModels<TicketsViewModel>()
	// In queue: back home with the ticket expanded; unused: its outlet; terms: the free-ticket sheet.
	private val ticketsAdapter by lazy {
		// The adapter is created lazily and kept by the fragment, so after the view is destroyed
		// the same adapter is attached to the next RecyclerView. The outlet lambda sets
		// isFreeTicket in the action's arguments before navigating, and the third callback does
		// nothing.
		TicketsAdapter(TicketsFragmentCallback(this, 1), { outletId: String, isFreeTicket: Boolean ->
			findNavController().navigate(ActionTicketsToOutletDetails(outletId).apply { arguments["isFreeTicket"] = isFreeTicket })
		}, {}, TicketsFragmentCallback(this, 3))
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		progressHelper.observeLoading(this, ticketsViewModel.loading)
		binding.tvTermsOfTicketCancellation.text = ViewUtils.toStyledText(getString(R.string.msg_terms_of_ticket_cancellation))
		binding.rvTickets.layoutManager = LinearLayoutManager(requireContext())
		binding.rvTickets.adapter = ticketsAdapter
		binding.swipeRefresh.setOnRefreshListener { ticketsViewModel.loadTickets() }
		binding.tvHistory.setOnClickListener { findNavController().navigate(R.id.action_tickets_to_tickets_history) }
		// The cast means any value posted to ticketsEvents that is not a TicketSelection throws
		// ClassCastException.
		ticketsViewModel.ticketsEvents.observe(viewLifecycleOwner, Observer<Any> { handleState(it as TicketSelection) })

	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		val view = layoutInflater.inflate(R.layout.fragment_tickets, null, false)
		// Bind every child view; the first one missing is reported by its resource name
		var missingId = R.id.lottieAnimation
		val lottieAnimation: LottieAnimationView? = ViewUtils.findChildViewById(view, R.id.lottieAnimation)
		if (lottieAnimation != null) {
			missingId = R.id.lyEmptyTickets
			val lyEmptyTickets: LinearLayout? = ViewUtils.findChildViewById(view, R.id.lyEmptyTickets)
			if (lyEmptyTickets != null) {
				missingId = R.id.rvTickets
				val rvTickets: RecyclerView? = ViewUtils.findChildViewById(view, R.id.rvTickets)
				if (rvTickets != null) {
					missingId = R.id.swipeRefresh
					val swipeRefresh: SmartRefreshLayout? = ViewUtils.findChildViewById(view, R.id.swipeRefresh)
					if (swipeRefresh != null) {
						missingId = R.id.tvHistory
						val tvHistory: MaterialTextView? = ViewUtils.findChildViewById(view, R.id.tvHistory)
						if (tvHistory != null) {
							missingId = R.id.tvTermsOfTicketCancellation
							val tvTermsOfTicketCancellation: MaterialTextView? = ViewUtils.findChildViewById(view, R.id.tvTermsOfTicketCancellation)
							if (tvTermsOfTicketCancellation != null) {
								missingId = R.id.tvTitle
								val tvTitle: TextView? = ViewUtils.findChildViewById(view, R.id.tvTitle)
								if (tvTitle != null) {
									// The layout's root must be a ConstraintLayout, or this cast
									// throws ClassCastException.
									val root = view as ConstraintLayout
									_binding = FragmentTicketsBinding(root, lottieAnimation, lyEmptyTickets, rvTickets, swipeRefresh, tvHistory,
										tvTermsOfTicketCancellation, tvTitle)
									return root
								}
							}
						}
					}
				}
			}
		}
		// For example, if rvTickets is absent, missingId still holds R.id.rvTickets here, and that
		// id's resource name goes into the message.
		val resourceName = view.resources.getResourceName(missingId)
		throw NullPointerException("Missing required view with ID: " + resourceName)
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Clears the reference so the old view hierarchy can be released.
		_binding = null
	}

	override val analyticsEvent: String
		get() = "TicketsFragment"
	override val analyticsScreen: String
		get() = "TICKETS"
	override fun baseViewModel(): BaseEventViewModel = ticketsViewModel

	override fun onResume() {
		super.onResume()
		hideKeyboard()
		// Reloads on every resume, including each return from outlet details or history.
		ticketsViewModel.loadTickets()
	}
	override fun handleEvent(event: Any?) {
		// A null event, or any event that is not a TicketSelection, throws ClassCastException
		// here.
		val fm = event as TicketSelection
		handleState(fm)
	}
	fun handleState(event: TicketSelection) {
		// This runs first, so every event, errors included, ends a pending pull-to-refresh.
		binding.swipeRefresh.finishRefresh()
		if (event is TicketList) {
			// Exactly one of the two views is shown: with 0 tickets lyEmptyTickets is VISIBLE and
			// rvTickets is GONE, and with 3 tickets it is the reverse.
			binding.lyEmptyTickets.visibility = if (event.tickets.isEmpty()) View.VISIBLE else View.GONE
			binding.rvTickets.visibility = if (event.tickets.isNotEmpty()) View.VISIBLE else View.GONE
			// Submits a new ArrayList copy rather than event.tickets itself.
			ticketsAdapter.submitList(ArrayList(event.tickets))
			ticketsViewModel.apply {
				// needsRefresh starts true, so only the first list emits
				// AnimationVisibility(true). The flag is then cleared, and later lists emit
				// nothing.
				if (needsRefresh) {
					emit(AnimationVisibility(needsRefresh))
					needsRefresh = false
				}
			}
		} else if (event is AnimationVisibility) {
			if (event.visible) {
				binding.rvTickets.scrollToTop()
			}
		} else if (event is ErrorState) {
			// Only the empty layout is changed; rvTickets keeps the visibility the last list gave
			// it.
			binding.lyEmptyTickets.visibility = View.VISIBLE
			showErrorDialog(event.title, event.message, ActionHolder(getString(R.string.action_okay), NoOpAction.instance))
		} else {
			Logger.forest.log()
		}
	}
}
