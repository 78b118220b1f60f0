/*
 * Builds the binding for the biometric success screen from an inflated root. It requires btnStart,
 * ivBiometricSetup and lottieAnimation, throwing a NullPointerException that names the first
 * missing id, and returns a ButtonBinding over btnStart.
 */
package app.biometric

import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.zenretix.customer.R

import app.binding.ButtonBinding

object BiometricSuccessBindingFactory : Function1<View, ButtonBinding> {

    override fun invoke(view: View): ButtonBinding {
        var id = R.id.btnStart
        val btnStart = ViewBindings.findChildViewById<MaterialButton>(view, id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // The image and the animation are only checked for presence, not kept; reusing id keeps
        // the error message pointed at whichever lookup failed.
        id = R.id.ivBiometricSetup
        ViewBindings.findChildViewById<ImageView>(view, id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        id = R.id.lottieAnimation
        ViewBindings.findChildViewById<LottieAnimationView>(view, id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // The root has to be a ConstraintLayout, although the binding only keeps the button.
        view as ConstraintLayout
        return ButtonBinding(btnStart)
    }
}
