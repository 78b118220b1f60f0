/*
 * Shared base for screens hosted by MainActivity that adds dialog helpers, keyboard hiding,
 * bottom-navigation visibility and screen logging on top of BaseVmFragment. Dialogs are built
 * through a DialogFactory instance taken when the fragment is constructed, and onDestroy asks that
 * same factory to dismiss its dialog. On view creation, the current navigation destination decides
 * whether the activity's bottom navigation is shown or hidden. On each resume, the screen is
 * logged when both analytics names are non-blank, and the navigationHandled flag is updated,
 * possibly cleared until a runnable posted to the window's decor view sets it back.
 */
package app.base2

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.LayoutRes
import androidx.navigation.fragment.findNavController
import com.zenretix.customer.R
import com.zenretix.customer.entry.main.MainActivity
import app.dialog.AnalyticsTracker
import app.dialog.DialogFactory
import androidx.fragment.app.Fragment
import app.report.ErrorReporter
import app.ui.BaseEventViewModel
import app.ui.BaseVmFragment
import app.ui.animation.hideView
import app.ui.animation.showView
import app.ui.callbacks.ConfirmDialog
import kotlin.Pair

abstract class BaseAppFragment<E> : BaseVmFragment<E> {

    companion object {
        /**
         * Passed as the flags argument to hideSoftInputFromWindow, where zero requests no extra
         * hiding conditions.
         */
        const val DEFAULT_FLAGS = 0

        /**
         * Builds a cancelable ConfirmDialog and shows it under the given fragment's
         * childFragmentManager, with button labels from R.string.action_yes and
         * R.string.action_cancel. The chosen button reaches action as
         * DialogInterface.BUTTON_POSITIVE or DialogInterface.BUTTON_NEGATIVE.
         */
        fun showYesNoDialog(
            fragment: Fragment,
            title: String = "",
            message: String = "",
            action: (Int) -> Unit
        ) {
            ConfirmDialog().apply {
                setCancelable(true)
                this.title = title
                this.message = message
                hideNegative = false
                this.highlightNegative = false
                this.positiveText = fragment.getString(R.string.action_yes)
                this.onNegativeClick = {
                    action(DialogInterface.BUTTON_NEGATIVE)
                }
                this.negativeText = fragment.getString(R.string.action_cancel)
                this.onPositiveClick = {
                    action(DialogInterface.BUTTON_POSITIVE)
                }
            }.show(fragment.childFragmentManager, "")
        }

        /** The static form that Java callers use; the defaults mask leaves the negative action as given. */
        @JvmStatic
        fun showDialog(
            fragment: BaseAppFragment<*>,
            title: String,
            message: String,
            positiveAction: Pair<String, () -> Any?>,
            negativeAction: Pair<String, () -> Any?>?,
            defaults: Int
        ): ConfirmDialog = fragment.showDialog(title, message, positiveAction, negativeAction)
    }

    constructor() : super()

    constructor(@LayoutRes id: Int) : super(id)

    /**
     * Delegates to the dialogFactory taken at construction, passing false as its third argument;
     * showErrorDialog calls show on the ConfirmDialog this returns.
     */
    fun showDialog(
        title: String,
        message: String,
        positiveAction: Pair<String, () -> Any?>,
        negativeAction: Pair<String, () -> Any?>? = null
    ): ConfirmDialog {
        return dialogFactory.createDialog(
            title,
            message,
            false,
            positiveAction,
            negativeAction
        )
    }

    // shows the bottom navigation when it is hidden
    fun showBottomNav() {
        // The cast fails unless the fragment is attached to a MainActivity.
        val bottomNav = (activity as MainActivity).binding.bottomNav
        if (bottomNav.visibility != View.VISIBLE) {
            bottomNav.visibility = View.VISIBLE
        }
    }

    var hasPendingAction = false
    /**
     * Resolved on first access, so it must not be read before the fragment is attached to an
     * activity, since requireActivity throws otherwise.
     */
    val window by lazy { requireActivity().window }

    /**
     * Must be assigned before onResume on any screen whose analyticsEvent and analyticsScreen are
     * both non-blank, because onResume reads it then.
     */
    lateinit var firebaseAnalyticsHelper: AnalyticsTracker

    /**
     * Subclasses override both with non-blank names for onResume to log the screen; if either is
     * blank, logging is skipped.
     */
    open val analyticsEvent: String
        get() = ""
    open val analyticsScreen: String
        get() = ""

    /**
     * Starts true; onResume may set it false until the runnable it posts has run.
     */
    var navigationHandled = true
    /**
     * Read once when the fragment is constructed; showDialog builds through it and onDestroy
     * dismisses through it.
     */
    private val dialogFactory = DialogFactory.instance.value

    /** The screen's own back button: back to the previous screen. */
    fun onClickBack() {
        findNavController().navigateUp()
    }

    fun hideKeyboard() {
        // When no view in the activity has focus there is no window token to use, so nothing is
        // hidden.
        var view = requireActivity().currentFocus
        if (view != null) {
            val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, DEFAULT_FLAGS)
        }
    }

    override fun onDestroy() {
        // A failure while dismissing is reported and swallowed so that super.onDestroy still runs.
        try {
            dialogFactory.dismissDialog()
        } catch (exception: Exception) {
            ErrorReporter.report()
        }
        super.onDestroy()

    }

    override fun onResume() {
        super.onResume()
        if (analyticsEvent.isNotBlank() && analyticsScreen.isNotBlank()) {
            firebaseAnalyticsHelper.logScreen(analyticsScreen, analyticsEvent)
        }
        // Reaching the action_home destination, or finding the flag already false, leaves it true.
        // Any other destination sets it false and posts a runnable to the decor view that sets it
        // true again once that view's queue runs it.
        val stateCanBeReset = findNavController().currentDestination?.id == R.id.action_home
        if (stateCanBeReset || !navigationHandled) {
            navigationHandled = true
        } else {
            navigationHandled = false
            window.decorView.post {
                navigationHandled = true
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Destinations in this array get the bottom navigation shown. Any other destination, or a
        // null current destination (for which contains returns false), hides it.
        val bottomNavHiddenScreenList = arrayOf(
            R.id.action_home,
            R.id.action_outlets,
            R.id.action_tickets,
            R.id.action_account,
            R.id.action_more
        )
        if (!findNavController().currentDestination?.id.let { bottomNavHiddenScreenList.contains(it) })
            (activity as MainActivity).binding.bottomNav.hideView()
        else
            (activity as MainActivity).binding.bottomNav.showView()
    }

    /**
     * Shows the dialog under childFragmentManager with the tag ErrorDialog, except when the
     * message equals the network error string or the fixed session-expired text, in which case
     * nothing is shown.
     */
    fun showErrorDialog(title: String, message: String, positiveAction: Pair<String, () -> Any?>) {
        val errorNetwork = getString(R.string.error_network)
        val sessionExpired = "Your session has expired. You will be redirected to login page."
        if (message != errorNetwork && message != sessionExpired) {
            showDialog(
                title = title,
                message = message,
                positiveAction = positiveAction
            ).show(childFragmentManager, "ErrorDialog")
        }
    }
}
