/*
 * Binds the edit-profile layout into a FragmentEditProfileBinding. Each required child is found by
 * ID under the root view, and each include layout is wrapped in its own nested binding. The
 * collected views go to the binding constructor in its parameter order, and lookup stops with an
 * exception at the first missing view.
 */
package app.editprofile

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.binding.DateInputBinding
import app.binding.ProfileBinding2 as FragmentEditProfileBinding
import app.binding.ReviewBinding
import app.binding.TextInputBinding
import app.binding.ToolbarBinding
import com.facebook.login.widget.LoginButton
import com.google.android.material.switchmaterial.SwitchMaterial
import com.zenretix.customer.R
import de.hdodenhof.circleimageview.CircleImageView

object EditProfileBindingFactory {

    /**
     * Function reference to bind, for code that takes a (View) -> binding factory instead of
     * calling bind directly.
     */
    val BINDER: (View) -> FragmentEditProfileBinding = ::bind

    fun bind(view: View): FragmentEditProfileBinding {
        // Looks up a descendant by ID and throws NullPointerException naming the resource entry
        // when it is absent, so a layout mismatch shows up at bind time rather than as a later
        // null.
        fun <T : View> required(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${view.resources.getResourceName(id)}"
                )

        // Views that are only checked for presence are looked up in layout order as well
        val emailInput = required<EditText>(R.id.etEmail)
        required<LoginButton>(R.id.fbLoginBtn)
        val linkFacebookRow = required<FrameLayout>(R.id.fl_link_facebook)
        val linkGoogleRow = required<FrameLayout>(R.id.fl_link_google)
        val linkProfilePhoto = required<View>(R.id.flUploadPhoto)
        val emailVerifiedIcon = required<ImageView>(R.id.ivEmailVerified)
        required<ImageView>(R.id.ivFb)
        required<ImageView>(R.id.ivGoogle)
        val avatar = required<CircleImageView>(R.id.ivProfile)
        // Each include root is handed to its nested binding's bind, and T is inferred from that
        // call's parameter type.
        val dobInput = DateInputBinding.bind(required(R.id.lyDOB))
        val emailOtp = required<LinearLayout>(R.id.lyEmailAddress)
        val firstNameInput = TextInputBinding.bind(required(R.id.lyFirstName))
        val genderInput = ReviewBinding.bindGender(required(R.id.lyGender))
        val lastNameInput = TextInputBinding.bind(required(R.id.lyLastName))
        val phoneInput = TextInputBinding.bind(required(R.id.lyMobile))
        required<RelativeLayout>(R.id.rlEmail)
        val facebookSwitch = required<SwitchMaterial>(R.id.switchFacebook)
        val googleSwitch = required<SwitchMaterial>(R.id.switchGoogle)
        val toolbar = ToolbarBinding.bindToolbar(required(R.id.toolbar))
        val emailLabel = required<TextView>(R.id.tvEmailLabel)
        val headerText = required<TextView>(R.id.tvHeader)
        required<TextView>(R.id.tvMandatory)
        val resendVerificationText = required<TextView>(R.id.tvResendVerification)

        // The root is cast to LinearLayout, so a layout with any other root type throws
        // ClassCastException. The argument order must match the constructor exactly, because
        // several arguments share a type and a swap would still compile.
        return FragmentEditProfileBinding(
            view as LinearLayout,
            emailInput,
            linkFacebookRow,
            linkGoogleRow,
            linkProfilePhoto,
            emailVerifiedIcon,
            avatar,
            dobInput,
            emailOtp,
            firstNameInput,
            genderInput,
            lastNameInput,
            phoneInput,
            facebookSwitch,
            googleSwitch,
            toolbar,
            emailLabel,
            headerText,
            resendVerificationText,
        )
    }
}
