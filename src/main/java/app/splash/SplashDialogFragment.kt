/*
 * Shows the splash as a dialog fragment: onCreate sets the light dialog theme, onCreateView
 * inflates the layout and keeps its logo and root in a binding field, and onViewCreated starts an
 * animation whose updates go to a SplashUpdateListener holding this fragment.
 */
package app.splash

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBindings
import app.binding.ContainerBinding2
import app.listener.SplashUpdateListener
import com.zenretix.customer.R

class SplashDialogFragment : DialogFragment() {
    companion object {
        const val INITIAL_FLAG : Int = 0
    }

    /**
     * Null until onCreateView runs.
     */
    var binding: ContainerBinding2? = null;

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState);
        setStyle(
            1,
            R.style.DialogThemeLight
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // With no parent passed, the root's XML layout params are not applied.
        val view: View = inflater
            .inflate(
                R.layout.fragment_splash_dialog,
                null,
                false
            )

        val ivLogo: ImageView? = ViewBindings.findChildViewById(view, R.id.ivLogo)

        // The message is "Missing required view with ID: " followed by ivLogo's full resource
        // name.
        if (ivLogo == null) {
            throw NullPointerException(
                view.resources.getResourceName(R.id.ivLogo)
                    .let(block = "Missing required view with ID: "::plus)
            )
        }

        // Throws ClassCastException if the layout root is not a RelativeLayout.
        val layout: RelativeLayout = view as RelativeLayout
        val c: ContainerBinding2 = ContainerBinding2(2, ivLogo, layout)

        binding = c;
        return layout;
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState);

        // The value goes from 1.0 to 1.5 over 1000 ms, and a repeat count of 1 makes it play
        // twice.
        ValueAnimator
            .ofFloat(1.0f, 1.5f)
            .setDuration(1000L)
            .apply { addUpdateListener(SplashUpdateListener(this@SplashDialogFragment, 3)) }
            .apply { addListener(SplashAnimationListener()) }
            .apply { setRepeatCount(1) }
            .apply { repeatMode = 2 }
            .start()
    }
}
