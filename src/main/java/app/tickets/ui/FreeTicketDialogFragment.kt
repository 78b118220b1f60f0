/*
 * Shows a dialog announcing a free ticket. onCreate picks a title-less light style. onCreateView
 * inflates the layout and binds each required child view, failing fast on any missing one.
 * onViewCreated fills the outlet, date and description texts from ticket and wires the view-ticket
 * button. The binding field is non-null only between onCreateView and onDestroyView. ticket is
 * read once in onViewCreated, so it must be set before then for the texts to be filled.
 */
package app.tickets.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.DialogFragment
import app.binding.MediaBinding
import app.binding.TextInputBinding
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.zenretix.customer.R
import com.zenretix.domain.type.models.ticket.Ticket
import androidx.viewbinding.ViewBindings

class FreeTicketDialogFragment : DialogFragment() {
    companion object {
        const val defaultStyle: Int = 0
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so reading it outside that window finds
     * null.
     */
    var binding: TextInputBinding? = null
    /**
     * Read only in onViewCreated; later changes do not update a view already shown.
     */
    var ticket: Ticket? = null
    var onDismiss: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, which is why it runs in
        // onCreate rather than in a later callback.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogThemeLight)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent and attachToRoot false, because the returned view is attached by
        // the fragment, not here.
        val root =
            inflater.inflate(R.layout.dialog_free_ticket, null as ViewGroup?, false)
        // Each lookup throws NullPointerException naming the missing id's resource name. A layout
        // without one of these views therefore fails here at creation, not later when the view is
        // used.
        val btnViewTicket =
            (findChildViewById(root, R.id.btnViewTicket) as MaterialButton?)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${root.resources.getResourceName(R.id.btnViewTicket)}"
                )
        // The nested freeTicketLayout becomes the search root for the following group of lookups,
        // which look only inside it.
        val view =
            findChildViewById(root, R.id.freeTicketLayout)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${root.resources.getResourceName(R.id.freeTicketLayout)}"
                )

        val bgImageView2 =
            (findChildViewById(view, R.id.bgImageView) as ImageView?)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${view.resources.getResourceName(R.id.bgImageView)}"
                )
        val guideline2 =
            (findChildViewById(view, R.id.guideline) as Guideline?)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${view.resources.getResourceName(R.id.guideline)}"
                )
        // This id comes from the com.quamera.nofsdk R class, not the app's own.
        val imageView2 =
            (findChildViewById(view, com.quamera.nofsdk.R.id.imageView) as ImageView?)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${view.resources.getResourceName(com.quamera.nofsdk.R.id.imageView)}"
                )
        val tvDateLabel2 =
            (findChildViewById(view, R.id.tvDateLabel) as MaterialTextView?)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${view.resources.getResourceName(R.id.tvDateLabel)}"
                )
        val tvFree2 =
            (findChildViewById(view, R.id.tvFree) as MaterialTextView?)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${view.resources.getResourceName(R.id.tvFree)}"
                )
        val tvTicketName2 =
            (findChildViewById(view, R.id.tvTicketName) as MaterialTextView?)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${view.resources.getResourceName(R.id.tvTicketName)}"
                )
        val tvValidTillDate2 =
            (findChildViewById(view, R.id.tvValidTillDate) as MaterialTextView?)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${view.resources.getResourceName(R.id.tvValidTillDate)}"
                )

        // Groups the nested views into a MediaBinding; the cast throws ClassCastException if
        // freeTicketLayout is not a ConstraintLayout.
        val media = MediaBinding(
            view as ConstraintLayout,
            bgImageView2,
            guideline2,
            imageView2,
            tvDateLabel2,
            tvFree2,
            tvTicketName2,
            tvValidTillDate2,
            3,
        )

        // The remaining lookups return to the dialog root for the views outside the nested layout.
        val imageView4 =
            (findChildViewById(root, R.id.imageView3) as ImageView?)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${root.resources.getResourceName(R.id.imageView3)}"
                )
        val lottieAnimation2 =
            (findChildViewById(root, R.id.lottieAnimation) as LottieAnimationView?)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${root.resources.getResourceName(R.id.lottieAnimation)}"
                )
        val textView2 =
            (findChildViewById(root, R.id.textView2) as TextView?)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${root.resources.getResourceName(R.id.textView2)}"
                )
        val tvDesc2 =
            (findChildViewById(root, R.id.tvDesc) as TextView?)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${root.resources.getResourceName(R.id.tvDesc)}"
                )
        // Combines the dialog root, the button, the nested MediaBinding and the outer views; root
        // must be a ConstraintLayout or the cast throws.
        val binding2 = TextInputBinding(
            root as ConstraintLayout,
            btnViewTicket,
            media,
            imageView4,
            lottieAnimation2,
            textView2,
            tvDesc2,
            0,
        )

        // Kept so onViewCreated can reach the views without searching for them again.
        binding = binding2

        return binding2.rootView
    }

    /**
     * Releases the views held through binding. Any binding!! read after this, before the next
     * onCreateView, throws NullPointerException.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Copied to a local because the field is a mutable var, and only the local can be
        // smart-cast after the null check.
        val ticket = ticket
        // With no ticket, the texts keep their layout defaults, but the button listener below is
        // still installed.
        if (ticket != null) {
            // Non-null here because onCreateView assigned it just before this callback.
            val binding = binding!!
            // Outlet name and unit number are formatted into a single string, while dateValidTill
            // is shown exactly as the ticket holds it.
            with(binding.lyInputContainer as MediaBinding) {
                (tvError as MaterialTextView).text =
                    getString(R.string.lbl_name_and_unit_no, ticket.outletName, ticket.outletUnitNumber)
                (youtubePlayer as MaterialTextView).text = ticket.dateValidTill
            }
            (this.binding!!.tvLabel as TextView).text = getString(R.string.enjoy_a_free_haircut_during_your_next_visit_to_outlet_name, ticket.outletName)
        }
        (binding!!.etText as MaterialButton).setOnClickListener(
            FreeTicketClickListener(this, 0)
        )
    }

}

/** ViewBindings' child lookup under the name this file calls. */
private fun findChildViewById(view: View, id: Int): View? = ViewBindings.findChildViewById(view, id)
