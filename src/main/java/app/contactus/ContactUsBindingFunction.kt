/*
 * Turns an inflated contact-us view into a FragmentContactUsBinding by finding each required child
 * by ID in a fixed order. It stops with a NullPointerException that names the first missing ID.
 * The toolbar child is bound through ToolbarBinding.bindToolbar into a nested binding, and the
 * result holds seven of the found views. Every lookup must succeed, so the layout has to contain
 * all thirteen IDs even though only some are passed on. BINDER is one shared instance for callers
 * that need a (View) -> FragmentContactUsBinding.
 */
package app.contactus

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.zenretix.customer.R
import app.binding.FragmentContactUsBinding
import app.binding.ToolbarBinding

class ContactUsBindingFunction : (View) -> FragmentContactUsBinding {
  /**
   * p1 must be the layout's root, because the lookups search its descendants and the root itself
   * is later cast to RelativeLayout.
   */
  override fun invoke(p1: View): FragmentContactUsBinding {
    val i1 = R.id.btn_submit
    // The nullable cast lets an absent view reach the null check, but a view found with this ID
    // and of another class throws ClassCastException instead.
    val btnSubmit = ViewBindings.findChildViewById<View>(p1,R.id.btn_submit) as MaterialButton?

    if(btnSubmit == null) {
      // getResourceName gives the full name in package:type/entry form, so the message says which
      // ID the layout lacks.
      val name = p1.resources.getResourceName(i1)
      throw NullPointerException("Missing required view with ID: "+name)
    }

    val i2 = R.id.etFeedback
    val etFeedback = ViewBindings.findChildViewById<View>(p1,R.id.etFeedback) as EditText?

    if(etFeedback == null) {
      val name = p1.resources.getResourceName(i2)
      throw NullPointerException("Missing required view with ID: "+name)
    }

    val i3 = R.id.etOutlet
    val etOutlet = ViewBindings.findChildViewById<View>(p1,R.id.etOutlet) as AutoCompleteTextView?

    if(etOutlet == null) {
      val name = p1.resources.getResourceName(i3)
      throw NullPointerException("Missing required view with ID: "+name)
    }

    val i4 = R.id.etSubject
    val etSubject = ViewBindings.findChildViewById<View>(p1,R.id.etSubject) as AutoCompleteTextView?

    if(etSubject == null) {
      val name = p1.resources.getResourceName(i4)
      throw NullPointerException("Missing required view with ID: "+name)
    }

    // The root cast comes after four lookups, so a missing earlier child is reported before a root
    // that is not a RelativeLayout throws ClassCastException.
    val rootView = p1 as RelativeLayout

    val i5 = R.id.rlFeedback
    val rlFeedback = ViewBindings.findChildViewById<View>(p1,R.id.rlFeedback) as RelativeLayout?

    if(rlFeedback == null) {
      val name = p1.resources.getResourceName(i5)
      throw NullPointerException("Missing required view with ID: "+name)
    }

    val i6 = R.id.tilOutlet
    val tilOutlet = ViewBindings.findChildViewById<View>(p1,R.id.tilOutlet) as TextInputLayout?

    if(tilOutlet == null) {
      val name = p1.resources.getResourceName(i6)
      throw NullPointerException("Missing required view with ID: "+name)
    }

    val i7 = R.id.tilSubject
    val tilSubject = ViewBindings.findChildViewById<View>(p1,R.id.tilSubject) as TextInputLayout?

    if(tilSubject == null) {
      val name = p1.resources.getResourceName(i7)
      throw NullPointerException("Missing required view with ID: "+name)
    }

    val i8 = R.id.toolbar
    // Kept as a plain View because it is handed whole to ToolbarBinding.bindToolbar rather than
    // stored directly.
    val v1 = ViewBindings.findChildViewById<View>(p1,R.id.toolbar)

    if(v1 == null) {
      val name = p1.resources.getResourceName(i8)
      throw NullPointerException("Missing required view with ID: "+name)
    }

    val toolbar = ToolbarBinding.bindToolbar(v1)

    val i9 = R.id.tvDescription
    val tvDescription = ViewBindings.findChildViewById<View>(p1,R.id.tvDescription) as TextView?

    if(tvDescription == null) {
      val name = p1.resources.getResourceName(i9)
      throw NullPointerException("Missing required view with ID: "+name)
    }

    val i10 = R.id.tvFeedbackOutlets
    val tvFeedbackOutlets = ViewBindings.findChildViewById<View>(p1,R.id.tvFeedbackOutlets) as TextView?

    if(tvFeedbackOutlets == null) {
      val name = p1.resources.getResourceName(i10)
      throw NullPointerException("Missing required view with ID: "+name)
    }

    val i11 = R.id.tvFeedbackSubject
    val tvFeedbackSubject = ViewBindings.findChildViewById<View>(p1,R.id.tvFeedbackSubject) as TextView?

    if(tvFeedbackSubject == null) {
      val name = p1.resources.getResourceName(i11)
      throw NullPointerException("Missing required view with ID: "+name)
    }

    val i12 = R.id.tvTextCount
    val tvTextCount = ViewBindings.findChildViewById<View>(p1,R.id.tvTextCount) as TextView?

    if(tvTextCount == null) {
      val name = p1.resources.getResourceName(i12)
      throw NullPointerException("Missing required view with ID: "+name)
    }

    val i13 = R.id.tvYourFeedback
    val tvYourFeedback = ViewBindings.findChildViewById<View>(p1,R.id.tvYourFeedback) as TextView?

    if(tvYourFeedback == null) {
      val name = p1.resources.getResourceName(i13)
      throw NullPointerException("Missing required view with ID: "+name)
    }

    // Argument order must match the FragmentContactUsBinding constructor, and the other found
    // views serve only to require their presence in the layout.
    return FragmentContactUsBinding(btnSubmit,etFeedback,etOutlet,etSubject,rootView,toolbar,tvTextCount)
  }

  companion object {
    /**
     * A single shared instance suffices, as invoke keeps no state between calls.
     */
    val BINDER: ContactUsBindingFunction = ContactUsBindingFunction()
  }
}
