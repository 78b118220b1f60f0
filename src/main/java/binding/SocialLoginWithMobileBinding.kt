/*
 * Stores views its caller has already found, in constructor order, without looking up or checking
 * any of them; getRoot narrows ViewBinding's View return type to the ConstraintLayout it was
 * given.
 */
package binding

import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.binding.ToolbarBinding
import com.google.android.material.button.MaterialButton

/** View binding of res/layout/fragment_social_login_with_mobile.xml, as SocialLoginWithMobileFragment binds it. */
class SocialLoginWithMobileBinding(
    private val rootView: ConstraintLayout,
    val btnSendVerificationCode: MaterialButton,
    val etMobile: EditText,
    val lyInputContainer: ConstraintLayout,
    val lyToolbar: ToolbarBinding,
    val spCountryCode: Spinner,
    val tvUseAnotherMethod: TextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
