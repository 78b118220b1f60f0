/*
 * Builds the binding for the biometric setup screen from an inflated root view. It looks up six
 * child views by id and throws a NullPointerException naming the first one that is missing. It
 * then wraps the root and the two buttons in a ButtonPairBinding.
 */
package app.biometric

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.zenretix.customer.R

import app.binding.ButtonPairBinding

data object BiometricSetupBindingFactory : Function1<View, ButtonPairBinding> {

    override fun invoke(view: View): ButtonPairBinding {
        // id is reused for every lookup so the error names the view that failed; for example, a
        // missing tvTitle gives "Missing required view with ID: " plus its resource name, and only
        // after the five earlier lookups have passed.
        var id = R.id.btnLater
        val btnLater = ViewBindings.findChildViewById<MaterialButton>(view, id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        id = R.id.btnSetup
        val btnSetup = ViewBindings.findChildViewById<MaterialButton>(view, id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // These four lookups only check that the layout has the views; none of them is kept in the
        // binding.
        id = R.id.ivBiometricSetup
        ViewBindings.findChildViewById<ImageView>(view, id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        id = R.id.lottieAnimation
        ViewBindings.findChildViewById<LottieAnimationView>(view, id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        id = R.id.tvDescription
        ViewBindings.findChildViewById<TextView>(view, id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        id = R.id.tvTitle
        ViewBindings.findChildViewById<TextView>(view, id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Throws ClassCastException if the root is not a ConstraintLayout.
        return ButtonPairBinding(
            view as ConstraintLayout,
            btnLater,
            btnSetup
        )
    }
}
