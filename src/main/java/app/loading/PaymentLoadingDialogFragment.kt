/*
 * Shows the payment loading dialog and switches its text as the view model emits loading states.
 * onCreateView binds the view by hand into ItemRowBinding, renderState receives the observed
 * events, and onDestroyView clears the binding, so renderState must only run while the view
 * exists. The rest follows Hilt's fragment pattern: a lazily created component manager, a wrapped
 * context built once on attach, an injected flag shared by both onAttach overloads and a Hilt view
 * model factory behind viewModels.
 */
package app.loading

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.zenretix.customer.R
import com.zenretix.customer.feature.queue.summary.paymentLoading.PaymentLoadingViewModel
import app.events.ConsumableObserver
import app.binding.ItemRowBinding
import app.ui.BaseEventViewModel
import app.host.ScreenHost
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.Preconditions

class PaymentLoadingDialogFragment : DialogFragment(), ScreenHost {

    /**
     * Built once by initializeComponentContext and returned by getContext in place of the host's
     * context.
     */
    private var contextWrapper: ContextWrapper? = null
    private var disableGetContextFix = false

    /**
     * Volatile so that the unlocked check in generatedComponent sees a manager only after it is
     * fully built.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null

    private var binding: ItemRowBinding? = null
    private val componentManagerLock = Any()
    /**
     * Set by whichever onAttach runs first, so the component is requested only once.
     */
    private var injected = false

    private val viewModel1 by viewModels<PaymentLoadingViewModel>()

    override fun generatedComponent(): Any {
        // Double-checked locking: the second check inside the lock stops two threads from each
        // creating a manager.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun getContext(): Context? {
        // Before attach, and unless the fix is disabled, reports no context instead of building a
        // wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return contextWrapper
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    fun getViewModel(): BaseEventViewModel = viewModel1

    fun initializeComponentContext() {
        // The wrapper and the fix flag are both taken from the first base context seen and are
        // never refreshed.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            // Nothing is injected into this dialog; the cast only checks the component's type.
            generatedComponent() as PaymentLoadingDialogInjector
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // No parent is passed, so the root's layout parameters from XML are not applied here.
        val root = inflater.inflate(R.layout.dialog_payment_loading, null, false)
        // i follows the ID being looked up, so the exception below names the first missing view;
        // if tvDesc is absent, i holds R.id.tvDesc.
        var i = R.id.paymentLoading
        val paymentLoading = ViewBindings.findChildViewById<View>(root, i) as LottieAnimationView?
        if (paymentLoading != null) {
            i = R.id.tvDesc
            val tvDesc = ViewBindings.findChildViewById<View>(root, R.id.tvDesc) as TextView?
            if (tvDesc != null) {
                i = R.id.tvTitle
                val tvTitle = ViewBindings.findChildViewById<View>(root, R.id.tvTitle) as TextView?
                if (tvTitle != null) {
                    return run {
                        // The root must be a CardView, or this throws ClassCastException.
                        val rowBinding = ItemRowBinding(root as CardView, paymentLoading, tvDesc, tvTitle)
                        binding = rowBinding
                        rowBinding.rootView
                    }
                }
            }
        }
        val resourceName = root.resources.getResourceName(i)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model's loading messages reach renderState while the view lives.
        getViewModel().events.observe(viewLifecycleOwner, ConsumableObserver { renderState(it!!) })
        val currentDialog = dialog
        val window = currentDialog?.window
        window?.setBackgroundDrawable(
            ColorDrawable(requireContext().getColor(R.color.transparent))
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view is not held, and renderState needs a live view because it
        // dereferences binding with !!.
        binding = null
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Cloning with the component wrapper gives views inflated by this fragment the wrapped
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = contextWrapper
        // Throws IllegalStateException if a wrapper already exists for a different activity, as
        // when a retained fragment is reattached.
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            generatedComponent() as PaymentLoadingDialogInjector
        }
    }

    fun renderState(event: Any) {
        // An event that is not a LoadingState fails the cast. ShowLoadingAndWait10s hides tvValue
        // and After10sAndKeepShowingLoading shows it, both put the message in lyLayout, and other
        // LoadingState subtypes change nothing.
        val paymentEvent = event as LoadingState
        if (paymentEvent is ShowLoadingAndWait10s) {
            binding!!.tvValue.visibility = View.GONE
            (binding!!.lyLayout as TextView).text = paymentEvent.message
        } else if (paymentEvent is After10sAndKeepShowingLoading) {
            binding!!.tvValue.visibility = View.VISIBLE
            (binding!!.lyLayout as TextView).text = paymentEvent.message
        }
    }
}
