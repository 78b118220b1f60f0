/*
 * Shows a progress dialog while a LiveData<Boolean> is true and dismisses it once it turns false.
 * The instance that calls observeLoading acts as a controller: showDialog adds a separate
 * LoadingDialog to the child FragmentManager and keeps it in loadingDialog for dismissDialog. The
 * shown instance only inflates a progress layout with a transparent background.
 */
package app.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.MutableLiveData
import app.binding.ContainerBinding
import app.report.ErrorReporter
import com.zenretix.customer.R

class LoadingDialog : DialogFragment() {
    /**
     * Only showDialog sets this, on the controlling instance; it is null while no dialog shown by
     * that instance is open.
     */
    private var loadingDialog: LoadingDialog? = null

    private var binding: ContainerBinding? = null

    fun dismissDialog() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    fun observeLoading(fragment: Fragment, loading: MutableLiveData<Boolean>) {
        // Tied to viewLifecycleOwner, so observation ends when the fragment's view is destroyed.
        loading.observe(fragment.viewLifecycleOwner, Observer { isProgress: Boolean ->
            if (isProgress) {
                fragment.childFragmentManager.showDialog()
            } else {
                dismissDialog()
            }
        })
    }

    fun FragmentManager.showDialog(cancelable: Boolean = true) {
        try {
            // The tag check stops repeated true emissions from stacking dialogs; if a tagged
            // dialog already exists, nothing is stored.
            val fragment = findFragmentByTag(LOADING_DIALOG)
            if (fragment == null) {
                val loadingDialog = LoadingDialog()
                loadingDialog.isCancelable = cancelable
                loadingDialog.show(
                    this,
                    LOADING_DIALOG
                )
                this@LoadingDialog.loadingDialog = loadingDialog
            }
        } catch (e: Exception) {
            // Exceptions from show are reported instead of propagating to the observer.
            ErrorReporter.report(e)
        }
    }

    companion object {
        const val DEFAULT_STYLE = 0
        private const val LOADING_DIALOG = "loading-dialog"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_progress, null, false)
        if (view == null) {
            throw NullPointerException("rootView")
        }
        binding = ContainerBinding(view as RelativeLayout)
        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(
                requireContext().getColor(
                    R.color.transparent
                )
            )
        )
        return binding!!.root
    }
}
