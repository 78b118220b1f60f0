/*
 * Shows TicketParcel items in a bottom sheet dialog, preselects the one matching
 * SyncFlags.selectedTicket and tracks the chosen tickets. onCreateView inflates the layout and
 * binds its four required child views by hand, and onViewCreated relies on that binding to wire
 * the RecyclerView to an UnusedTicketAdapter, submit ticketParcels and attach click listeners. The
 * adapter reports selection changes through QueueListObserver kind 0, which updates
 * selectedTickets and the enabled state of binding.dateInput. onDestroy resets the adapter's
 * selection and drops the view references.
 */
package app.join.queue

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.DateInputBinding
import sync.SyncFlags
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.zenretix.customer.R
import com.zenretix.customer.models.TicketParcel

class JoinQueueBottomSheet : BottomSheetDialogFragment() {

    /**
     * Non-null only from onCreateView until onDestroy; onViewCreated and QueueListObserver
     * dereference it with !!, so any use outside that window throws.
     */
    @JvmField
    var binding: DateInputBinding? = null

    @JvmField
    var adapter: UnusedTicketAdapter? = null
    var layoutManager: LinearLayoutManager? = null
    @JvmField
    val ticketParcels = mutableListOf<TicketParcel>()
    /**
     * Holds the last non-empty selection reported by the adapter, because an emptied selection
     * leaves it unchanged; its contents also set the initial enabled state in onViewCreated.
     */
    @JvmField
    val selectedTickets = mutableListOf<TicketParcel>()
    @JvmField
    var onSelect: ((List<TicketParcel>) -> Unit)? = null

    override fun getTheme(): Int = R.style.KCutsCustomBottomSheetDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // Opens the sheet fully expanded rather than at its peek height.
            setOnShowListener(BottomSheetExpander(0))
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = layoutInflater.inflate(R.layout.bottom_sheet_join_queue, null, false)
        // missingId is advanced before each lookup so the exception names the first view not
        // found; for example, a layout lacking ivCross throws with that view's resource name.
        var missingId = R.id.btnNext
        val btnNext = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btnNext)
        if (btnNext != null) {
            missingId = R.id.ivCross
            val ivCross = ViewBindings.findChildViewById<ImageView>(view, R.id.ivCross)
            if (ivCross != null) {
                missingId = R.id.rvUnusedTickets
                val rvUnusedTickets = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvUnusedTickets)
                if (rvUnusedTickets != null) {
                    missingId = R.id.tvToolbarTitle
                    val tvToolbarTitle = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.tvToolbarTitle)
                    if (tvToolbarTitle != null) {
                        val newBinding = DateInputBinding(
                            view as RelativeLayout,
                            btnNext,
                            ivCross,
                            rvUnusedTickets,
                            tvToolbarTitle,
                            0
                        )
                        binding = newBinding
                        return newBinding.relativeRoot
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the adapter's selected tickets and single-selection flag, then releases adapter,
        // layout manager and binding so none outlives the fragment.
        adapter?.also {
            it.selectedTickets.clear()
            it.singleSelection = false
        }
        adapter = null
        layoutManager = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding!!
        // Enabled from the start only when selectedTickets already holds tickets, for example when
        // the view is rebuilt after an earlier selection.
        b.dateInput.isEnabled = selectedTickets.isNotEmpty()
        layoutManager = LinearLayoutManager(b.relativeRoot.context)
        // An existing adapter is kept along with its selection; the kind 0 observer receives
        // selection lists and the kind 1 observer receives a single ticket for navigation.
        if (adapter == null) {
            adapter = UnusedTicketAdapter(
                QueueListObserver(this, 0),
                QueueListObserver(this, 1),
            )
        }
        b.inputContainer.also { rv ->
            rv.layoutManager = layoutManager
            rv.adapter = adapter
        }.also { _ ->
            val a = adapter!!
            // The scroll observer is registered before submitList below, and only when
            // ticketParcels contains a ticket whose id matches SyncFlags.selectedTicket.
            val lm = layoutManager!!
            // Scroll to the current ticket once it is in the list
            ticketParcels.firstOrNull { it.id == SyncFlags.selectedTicket?.id }?.let { currentTicket ->
                a.registerAdapterDataObserver(ScrollToTicketObserver(lm, this, currentTicket))
            }
        }
        adapter!!.also { a ->
            a.submitList(ticketParcels)
            // Preselection runs only while the adapter has no selection, so an existing choice is
            // not overwritten; with hasAddOns the matching ticket becomes the sole selection,
            // otherwise it is added to a multi-selection.
            if (a.selectedTickets.isEmpty()) {
                a.singleSelection = SyncFlags.hasAddOns
                val id = SyncFlags.selectedTicket?.id
                a.currentList.firstOrNull { ticket -> ticket.id == id }?.let { preselectedTicket ->
                    val position = a.currentList.indexOf(preselectedTicket)
                    if (a.singleSelection) a.selectOnly(position, preselectedTicket)
                    else a.addToSelection(position, preselectedTicket)
                }
                a.refreshSelection()
            }
        }
        binding!!.also { b ->
            b.dateInput.setOnClickListener(DialogClickListener(this, 0))
            b.rightIcon.setOnClickListener(DialogClickListener(this, 1))
        }
    }

    companion object {
        @JvmField
        val sheetIndex: Int = 0
    }
}
