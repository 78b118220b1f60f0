/*
 * Builds a FragmentOtpVerifyBinding from an inflated root view by looking up each required child
 * by resource ID and throwing when any child is absent. Lookups run in a fixed nested order, and
 * before each one i is set to the ID about to be fetched. When a lookup comes back null, control
 * falls out of the nesting to the end with i still naming that view. The toolbar child is wrapped
 * by ToolbarBinding.bindToolbar before being passed on.
 */
package app.otp

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenretix.customer.R
import com.zenretix.customer.databinding.FragmentOtpVerifyBinding
import app.binding.ToolbarBinding
import d7.n_2

object OtpVerifyBinder : (View) -> FragmentOtpVerifyBinding {
    override fun invoke(p1: View): FragmentOtpVerifyBinding {
        // The root must be a ConstraintLayout, or this cast throws ClassCastException before any
        // lookup; it becomes the binding's root.
        val constraintLayout = p1 as ConstraintLayout
        // i is used only for the error message, so it must be updated before each lookup to report
        // the right view.
        var i = R.id.flCount
        val flCount = n_2.G<FrameLayout?>(p1, R.id.flCount)
        if (flCount != null) {
            i = R.id.ivLock
            val ivLock = n_2.G<ImageView?>(p1, R.id.ivLock)
            if (ivLock != null) {
                i = R.id.llOtp
                val llOtp = n_2.G<LinearLayout?>(p1, R.id.llOtp)
                if (llOtp != null) {
                    i = R.id.llResendCode
                    val llResendCode = n_2.G<LinearLayout?>(p1, R.id.llResendCode)
                    if (llResendCode != null) {
                        i = R.id.lyToolbar
                        val lyToolbar = n_2.G<View?>(p1, R.id.lyToolbar)
                        if (lyToolbar != null) {
                          // The toolbar layout gets its own nested binding as soon as it is found,
                          // before the remaining lookups run.
                          val toolbarBinding =  ToolbarBinding.bindToolbar(lyToolbar)
                            i = R.id.otpView
                            val otpView = n_2.G<AppCompatEditText?>(p1, R.id.otpView)
                            if (otpView != null) {
                                i = R.id.tvCount
                                val tvCount = n_2.G<TextView?>(p1, R.id.tvCount)
                                if (tvCount != null) {
                                    i = R.id.tvOTPrefNumber
                                    val tvOTPrefNumber = n_2.G<TextView?>(p1, R.id.tvOTPrefNumber)
                                    if (tvOTPrefNumber != null) {
                                        i = R.id.tvOtpTitle
                                        val tvOtpTitle = n_2.G<TextView?>(p1, R.id.tvOtpTitle)
                                        if (tvOtpTitle != null) {
                                            i = R.id.tvResendCode
                                            val tvResendCode = n_2.G<TextView?>(p1, R.id.tvResendCode)
                                            if (tvResendCode != null) {
                                                i = R.id.tvSendOtpVia
                                                val tvSendOtpVia = n_2.G<TextView?>(p1, R.id.tvSendOtpVia)
                                                if (tvSendOtpVia != null) {
                                                    // Reached only when every lookup above returned
                                                    // non-null.
                                                    return FragmentOtpVerifyBinding(
                                                        constraintLayout,
                                                        flCount,
                                                        ivLock,
                                                        llOtp,
                                                        llResendCode,
                                                        toolbarBinding,
                                                        otpView,
                                                        tvCount,
                                                        tvOTPrefNumber,
                                                        tvResendCode,
                                                        tvSendOtpVia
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
        // getResourceName turns the integer ID into its full package:type/entry name, so a missing
        // tvCount is reported by name rather than by number.
        val missingId = p1.resources.getResourceName(i)
        throw NullPointerException("Missing required view with ID: " + missingId)
    }
}
