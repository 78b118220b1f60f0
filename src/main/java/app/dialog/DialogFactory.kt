package app.dialog

import app.ui.callbacks.ConfirmDialog

/**
 * The dialogs of the screens (app.base2.BaseAppFragment): builds each ConfirmDialog and keeps the
 * last one, so that a screen going away can dismiss it. One for the process ([instance]).
 */
class DialogFactory {
    private var currentDialog: ConfirmDialog? = null

    /** A dialog with one button, or two when [negative] is given; each pair is a label and its action. */
    fun createDialog(
        title: String,
        message: String,
        cancelable: Boolean,
        positive: Pair<String, () -> Any?>,
        negative: Pair<String, () -> Any?>?,
    ): ConfirmDialog = confirmDialog(title, message, cancelable, positive, negative).also { currentDialog = it }

    /** Dismisses the dialog built last, if it is showing. */
    fun dismissDialog() {
        currentDialog?.takeIf { it.isAdded }?.dismissAllowingStateLoss()
        currentDialog = null
    }

    companion object {
        val instance = lazy { DialogFactory() }
    }
}
