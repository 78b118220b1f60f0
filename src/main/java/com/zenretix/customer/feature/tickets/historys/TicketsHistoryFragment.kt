/*
 * Shows the user's past tickets in a list with pull-to-refresh and an empty state. onAttach sets
 * the analytics tracker and loading dialog, and onViewCreated wires the toolbar, list and refresh.
 * It then observes viewModel.messages before starting loadTicketsHistory. Every message goes
 * through the typed handleEvent, which stops the refresh spinner and then handles ErrorState,
 * TicketList or AnimationVisibility. The first TicketList emits an AnimationVisibility, guarded by
 * viewModel.firstLoad, so the list's entry animation runs only once. The binding is valid only
 * between onCreateView and onDestroyView.
 */
package com.zenretix.customer.feature.tickets.historys

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.base2.BaseAppFragment
import binding.FragmentTicketsHistoryBinding
import com.zenretix.customer.R
import com.zenretix.customer.feature.tickets.TicketsViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.di.ApplicationComponent
import app.tickets.history.IgnoreStringBooleanLambda
import app.tickets.history.TicketsHistoryFragmentLambda
import app.tickets.history.TicketsHistoryLambda
import app.ui.BaseEventViewModel
import dagger.hilt.internal.GeneratedComponentManager
import dev.chrisbanes.insetter.applyInsetter
import javax.inject.Inject
import app.dialog.LoadingDialog
import app.tickets.ui.AnimationVisibility
import app.tickets.ui.ErrorState
import app.tickets.ui.TicketSelection
import app.tickets.ui.TicketList
import app.tickets.ui.TicketsAdapter

@AndroidEntryPoint
class TicketsHistoryFragment : BaseAppFragment<Any>() {

    private var binding: FragmentTicketsHistoryBinding? = null
    override val analyticsEvent = "TicketsHistoryFragment"
    override val analyticsScreen = "TICKET_HISTORY"
    @Inject
    lateinit var progressHelper: LoadingDialog
    val viewModel: TicketsViewModel by viewModels()

    /**
     * Built on first access, which happens in onViewCreated when it is set on the RecyclerView.
     */
    private val adapter: TicketsAdapter by lazy {
        TicketsAdapter(TicketsHistoryLambda.TYPE_STRING, IgnoreStringBooleanLambda, TicketsHistoryFragmentLambda(this, 1), TicketsHistoryLambda.TYPE_TICKET)
    }

    override fun baseViewModel(): BaseEventViewModel = viewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast fails if the application context does not implement GeneratedComponentManager.
        firebaseAnalyticsHelper = ApplicationComponent.analyticsTracker((context.applicationContext as GeneratedComponentManager<*>).generatedComponent() as ApplicationComponent)
        // This overwrites the injected field with a new LoadingDialog, and onViewCreated uses that
        // instance.
        progressHelper = LoadingDialog()
    }

    override fun handleEvent(event: Any) {
        // Throws if an event is not a TicketSelection.
        handleEvent(event as TicketSelection)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without the container; the fragment framework attaches the returned root
        // itself.
        binding = FragmentTicketsHistoryBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so views are not held after destruction; any binding!! access after this point
        // throws.
        binding = null
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressHelper.observeLoading(this, viewModel.loading)
        binding!!.lyToolbar.titleText.setText(getString(R.string.history))
        val linearLayoutManager = LinearLayoutManager(requireContext())
        binding!!.rvTicketsHistory.layoutManager = linearLayoutManager
        binding!!.rvTicketsHistory.adapter = adapter
        binding!!.rvTicketsHistory.applyInsetter(TicketsHistoryLambda.TYPE_INSETS_APPLY)
        binding!!.swipeRefresh.setOnRefreshListener { viewModel.loadTicketsHistory() }
        binding!!.lyToolbar.firstIcon.setOnClickListener { findNavController().navigateUp() }
        // The observer is registered before the load starts, so the load's result reaches
        // handleEvent.
        viewModel.messages.observe(viewLifecycleOwner) { handleEvent(it) }
        viewModel.loadTicketsHistory()
    }

    fun handleEvent(event: TicketSelection) {
        // Runs for every event, including AnimationVisibility, so the spinner stops whatever
        // arrives.
        binding!!.swipeRefresh.finishRefresh()
        when (event) {
            is ErrorState -> {
                binding!!.lyEmptyTickets.visibility = View.VISIBLE
                // The OK button's action is an empty lambda, so pressing it does nothing beyond
                // what showErrorDialog itself does.
                val holder = Pair(
                    getString(R.string.action_okay),
                    {}
                )
                showErrorDialog(event.title, event.message, holder)
            }

            is TicketList -> {
                binding!!.lyEmptyTickets.visibility =
                    if (event.tickets.isEmpty()) View.VISIBLE else View.GONE
                binding!!.rvTicketsHistory.visibility =
                    if (event.tickets.isNotEmpty()) View.VISIBLE else View.GONE
                // A new ArrayList copy is submitted rather than event.tickets itself.
                adapter.submitList(ArrayList(event.tickets))
                // firstLoad lives in the view model, so it outlasts view recreation. The first
                // list emits AnimationVisibility(true) and sets firstLoad to false, so later
                // refreshes emit nothing.
                if (viewModel.firstLoad) {
                    viewModel.emit(AnimationVisibility(true)).also {
                        viewModel.firstLoad = false
                    }
                }
            }

            is AnimationVisibility -> {
                // An event with visible false does nothing; there is no branch that hides the
                // list.
                if (event.visible) binding!!.rvTicketsHistory.scheduleLayoutAnimation()
            }
        }
    }

}
