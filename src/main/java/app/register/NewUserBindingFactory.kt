/*
 * Looks up each required child of the new-user layout in a fixed order and builds the binding from
 * them, wrapping each included layout in its own binding type. The mutable id always holds the id
 * currently being searched. When any lookup returns null, the nested ifs fall through to the
 * single throw, which names that view. Some views are looked up only to prove they exist and are
 * not passed to the binding. Order matters: only the first missing view is reported, even if
 * several are absent.
 */
package app.register

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.zenretix.customer.R
import app.binding.DateInputBinding
import app.binding.CheckoutFormBinding as FragmentNewUserBinding
import app.binding.ReviewBinding
import app.binding.TextInputBinding
import app.binding.ToolbarBinding

// Binds the new-user layout; fails with the id of the first missing view.
internal object NewUserBindingFactory : (View) -> FragmentNewUserBinding {
    override fun invoke(view: View): FragmentNewUserBinding {
        // Set before every lookup, and it is the only state the final error message reads. If
        // btnCreateAccount is absent, id stays R.id.btnCreateAccount.
        var id = R.id.btnCreateAccount
        val btnCreateAccount = ViewBindings.findChildViewById<MaterialButton>(view, id)
        if (btnCreateAccount != null) {
            // Views of concrete types are kept as found, while included layouts are looked up as
            // plain View and bound afterwards.
            id = R.id.flUploadPhoto
            val flUploadPhoto = ViewBindings.findChildViewById<FrameLayout>(view, id)
            if (flUploadPhoto != null) {
                id = R.id.ivProfile
                val ivProfile = ViewBindings.findChildViewById<ImageView>(view, id)
                if (ivProfile != null) {
                    id = R.id.lyDOB
                    val lyDOBView = ViewBindings.findChildViewById<View>(view, id)
                    if (lyDOBView != null) {
                        // The included view is wrapped right after it is found. The email,
                        // first-name and last-name includes share TextInputBinding.
                        val lyDOB = DateInputBinding.bind(lyDOBView)
                        id = R.id.lyEmailAddress
                        val lyEmailAddressView = ViewBindings.findChildViewById<View>(view, id)
                        if (lyEmailAddressView != null) {
                            val lyEmailAddress = TextInputBinding.bind(lyEmailAddressView)
                            id = R.id.lyFirstName
                            val lyFirstNameView = ViewBindings.findChildViewById<View>(view, id)
                            if (lyFirstNameView != null) {
                                val lyFirstName = TextInputBinding.bind(lyFirstNameView)
                                id = R.id.lyFooter
                                val lyFooter = ViewBindings.findChildViewById<LinearLayout>(view, id)
                                if (lyFooter != null) {
                                    id = R.id.lyGender
                                    val lyGenderView = ViewBindings.findChildViewById<View>(view, id)
                                    if (lyGenderView != null) {
                                        // The gender include is bound through
                                        // ReviewBinding.bindGender rather than through a
                                        // layout-specific bind.
                                        val lyGender = ReviewBinding.bindGender(lyGenderView)
                                        id = R.id.lyLastName
                                        val lyLastNameView = ViewBindings.findChildViewById<View>(view, id)
                                        if (lyLastNameView != null) {
                                            val lyLastName = TextInputBinding.bind(lyLastNameView)
                                            id = R.id.rlPhoto
                                            // This is only a presence check: the RelativeLayout is
                                            // not kept, yet a missing rlPhoto still fails the
                                            // whole bind.
                                            if (ViewBindings.findChildViewById<RelativeLayout>(view, id) != null) {
                                                // This id is resolved through com.quamera.nofsdk.R, so
                                                // the check passes only if that id matches the
                                                // scroll view in this layout.
                                                id = com.quamera.nofsdk.R.id.scrollView
                                                if (ViewBindings.findChildViewById<ScrollView>(view, id) != null) {
                                                    id = R.id.toolbar
                                                    val toolbarView = ViewBindings.findChildViewById<View>(view, id)
                                                    if (toolbarView != null) {
                                                        // The toolbar include goes through
                                                        // ToolbarBinding.bindToolbar and is kept as a nested
                                                        // binding.
                                                        val toolbar = ToolbarBinding.bindToolbar(toolbarView)
                                                        id = R.id.tvMandatory
                                                        // Like rlPhoto, tvMandatory is only checked and
                                                        // never stored.
                                                        if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                                                            id = R.id.tvTnc
                                                            val tvTnc = ViewBindings.findChildViewById<TextView>(view, id)
                                                            if (tvTnc != null) {
                                                                // Reached only when every lookup above succeeded.
                                                                // Eleven values are passed, leaving out rlPhoto, the
                                                                // scroll view and tvMandatory.
                                                                return FragmentNewUserBinding(
                                                                    btnCreateAccount,
                                                                    flUploadPhoto,
                                                                    ivProfile,
                                                                    lyDOB,
                                                                    lyEmailAddress,
                                                                    lyFirstName,
                                                                    lyFooter,
                                                                    lyGender,
                                                                    lyLastName,
                                                                    toolbar,
                                                                    tvTnc,
                                                                )
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any null lookup lands here with id still set to the missing view, and getResourceName
        // turns it into its full resource name. For example, when only the footer is absent, the
        // message names lyFooter.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
