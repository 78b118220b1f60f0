/*
 * Shows a confirmation dialog for joining a queue: the caller sets amount, showDefaultTnc and the
 * onConfirm and onCancel callbacks before showing it, onCreateView inflates the layout and builds
 * the binding, and onViewCreated fills in content and wires the buttons. Either a static terms
 * block or a list of three notes is shown, and the card height is fitted to the window height.
 * onDestroy drops the binding and resets the state.
 */
package app.queue.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.zenretix.customer.R
import app.binding.ListScreenBinding
import app.card.internal.CardListItemDecoration
import app.help.HelpAdapter
import utils.formatAmount

/**
 * A dialog for confirming joining the queue, with terms and conditions.
 * The confirm button is enabled only while the checkbox is checked.
 */
class JoinQueueConfirmationDialog : DialogFragment() {

    /**
     * Created in onCreateView and nulled in onDestroy; every binding!! access assumes it is
     * between those points, so touching it after destruction throws.
     */
    var binding: ListScreenBinding? = null
    var adapter: HelpAdapter? = null
    /**
     * Both callbacks may be null; the button handlers still dismiss the dialog in that case.
     */
    var onConfirm: (() -> Unit)? = null
    var onCancel: (() -> Unit)? = null
    /**
     * Formatted into the footer note in onViewCreated, so it must be set before the view is
     * created.
     */
    var amount = 0.0
    /**
     * True shows the static terms block and hides the list; false shows the list of notes instead.
     */
    var showDefaultTnc = false
    /**
     * Tracks the checkbox icon state; only toggleCheckbox flips it, and onDestroy resets it to
     * false.
     */
    var checked = false
    val tncItems = ArrayList<Any>()

    companion object {
        const val ZERO = 0
    }

    /**
     * Sets the icon for the state about to be entered, then flips the flag; e.g. from false it
     * shows ic_check_on and checked becomes true.
     */
    fun toggleCheckbox() {
        if (!checked) {
            binding!!.iconView.setImageResource(R.drawable.ic_check_on)
        } else {
            binding!!.iconView.setImageResource(R.drawable.ic_check_off)
        }
        checked = !checked
        // Runs after the flip, so the enabled state follows the new value rather than the old one.
        binding!!.secondaryText.setEnabled(checked)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, so the root's layout params are not resolved against a
        // container here.
        val root = inflater.inflate(R.layout.dialog_join_queue_confirmation, null, false)
        val resources = root.getResources()
        // Fails fast with a NullPointerException naming the missing resource when the lookup
        // returns null.
        fun <T : View?> requireViewById(view: View, id: Int): T {
            @Suppress("UNCHECKED_CAST")
            val found = d7.n_2.G(view, id) as T
            if (found == null) {
                throw java.lang.NullPointerException(
                    "Missing required view with ID: ".plus(
                        resources.getResourceName(id)
                    )
                )
            }
            return found
        }

        val btnCancel = requireViewById<TextView>(root, R.id.btnCancel)
        val btnConfirm = requireViewById<TextView>(root, R.id.btnConfirm)
        // Views found but not kept are still looked up, so a layout missing any of them fails here
        // instead of later.
        requireViewById<View>(root, R.id.divider)
        val ivCbConfirm = requireViewById<ImageView>(root, R.id.ivCbConfirm)
        requireViewById<LinearLayout>(root, R.id.llButtons)
        val rlAlertBox = requireViewById<ConstraintLayout>(root, R.id.rlAlertBox)
        val rlDefaultTnc = requireViewById<RelativeLayout>(root, R.id.rlDefaultTnc)
        requireViewById<RelativeLayout>(root, R.id.rlTnC)
        val rvTnC = requireViewById<RecyclerView>(root, R.id.rvTnC)
        val tvConfirm = requireViewById<MaterialTextView>(root, R.id.tvConfirm)
        requireViewById<View>(root, R.id.tvDot1)
        requireViewById<View>(root, R.id.tvDot2)
        requireViewById<View>(root, R.id.tvDot3)
        requireViewById<View>(root, R.id.tvDot4)
        requireViewById<View>(root, R.id.tvDot5)
        requireViewById<View>(root, R.id.tvDot6)
        requireViewById<TextView>(root, R.id.tvNote1)
        val tvNote2 = requireViewById<TextView>(root, R.id.tvNote2)
        requireViewById<TextView>(root, R.id.tvNote3)
        requireViewById<TextView>(root, R.id.tvNote4)
        requireViewById<TextView>(root, R.id.tvNote5)
        requireViewById<TextView>(root, R.id.tvNote6)
        requireViewById<TextView>(root, R.id.tvTitle)
        // The positional arguments decide which inflated view backs each binding field used below;
        // the root must be a FrameLayout or the cast throws.
        binding = ListScreenBinding(root as FrameLayout, btnCancel, btnConfirm, ivCbConfirm, rlAlertBox, rlDefaultTnc, rvTnC, tvConfirm, tvNote2)
        return root
    }

    /**
     * Clears state so a reused fragment instance starts unchecked and without callbacks;
     * showDefaultTnc is left as it was.
     */
    override fun onDestroy() {
        super.onDestroy()
        tncItems.clear()
        adapter = null
        checked = false
        amount = 0.0
        onConfirm = null
        onCancel = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // For any showDefaultTnc value exactly one of the header block and the list is visible.
        binding!!.headerLayout.visibility = if (showDefaultTnc) View.VISIBLE else View.GONE
        binding!!.listView.visibility = if (!showDefaultTnc) View.VISIBLE else View.GONE
        if (!showDefaultTnc) {
            // The adapter, layout manager and the three note strings are set up only when the list
            // is shown.
            adapter = HelpAdapter(3)
            binding!!.apply {
                listView.apply {
                    layoutManager = LinearLayoutManager(requireContext())
                    adapter = this@JoinQueueConfirmationDialog.adapter
                    g(CardListItemDecoration(this@JoinQueueConfirmationDialog, 5))
                }
            }

            adapter!!.r(
                listOf(
                    getString(R.string.free_ticket_join_queue_note1),
                    getString(R.string.free_ticket_join_queue_note2),
                    getString(R.string.free_ticket_join_queue_note3)
                )
            )
        }

        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(
                requireContext().getColor(
                    R.color.transparent
                )
            )
        )
        binding!!.footerText.text = d7.n_2.N(getString(R.string.queue_confirm_note_2, amount.formatAmount()))
        // Cancel and confirm both run their callback first and dismiss afterwards, so the callback
        // runs while the dialog is still attached.
        binding!!.primaryText.setOnClickListener { onCancel?.invoke()
            dismiss() }
        binding!!.secondaryText.setOnClickListener { onConfirm?.invoke()
            dismiss() }
        // The icon and the action text both toggle the checkbox, giving it two tap targets.
        binding!!.iconView.setOnClickListener {  toggleCheckbox()
        }
        binding!!.actionText.setOnClickListener {
            toggleCheckbox()
        }

        // Fall back to a 1920px screen height before API 30.
        val height = if (Build.VERSION.SDK_INT >= 30) {
            // The window bounds height is in pixels and includes the system bar areas.
            requireActivity().windowManager.currentWindowMetrics.bounds.height()
        } else {
            1920
        }
        val layoutParams = binding!!.contentLayout.layoutParams
        // Integer division sets the fraction: 2000 gives 2000 - 400 + 120 = 1720, 2340 gives 2340
        // - 585 - 20 = 1735, 3000 gives 3000 - 750 + 50 = 2300. Heights of 1920 or less, the
        // fallback among them, and above 3120 keep the XML height.
        if (height in 1921..2280) {
            layoutParams.height = height - (height / 5) + 120
        } else if (height in 2281..2400) {
            layoutParams.height = height - (height / 4) - 20
        } else if (height in 2401..3120) {
            layoutParams.height = height - (height / 4) + 50
        }
        // Reassigning the params makes the view request a new layout, so the changed height takes
        // effect.
        binding!!.contentLayout.layoutParams = layoutParams
    }
}
