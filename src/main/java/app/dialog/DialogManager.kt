package app.dialog

import androidx.fragment.app.DialogFragment
import app.coroutine.PreferenceStorage
import app.state.SharedFlagState
import app.ui.callbacks.ConfirmDialog

/**
 * The main activity's dialogs: builds each ConfirmDialog and keeps the last one, so that an error
 * dialog is not stacked on one still showing. [clear] ends the session that has expired.
 */
class DialogManager(private val preferenceStorage: PreferenceStorage) {
    /** The dialog built last. */
    @JvmField
    var currentDialog: DialogFragment? = null

    /** A dialog with one button, or two when [negative] is given; each pair is a label and its action. */
    fun createDialog(
        title: String,
        message: String,
        cancelable: Boolean,
        positive: Pair<String, () -> Any?>,
        negative: Pair<String, () -> Any?>?,
    ): ConfirmDialog = confirmDialog(title, message, cancelable, positive, negative).also { currentDialog = it }

    /** Signs the user out on this device (profile and tokens) and lowers the session-expired flag. */
    fun clear() {
        preferenceStorage.clearSession()
        currentDialog = null
        SharedFlagState.flag.value = false
    }
}

/** The app's dialog with one button, or two when [negative] is given; each pair is a label and its action. */
fun confirmDialog(
    title: String,
    message: String,
    cancelable: Boolean,
    positive: Pair<String, () -> Any?>,
    negative: Pair<String, () -> Any?>?,
): ConfirmDialog {
    val dialog = ConfirmDialog()
    dialog.title = title
    dialog.message = message
    dialog.isCancelable = cancelable
    dialog.positiveText = positive.first
    dialog.onPositiveClick = positive.second
    if (negative == null) {
        dialog.hideNegative = true
    } else {
        dialog.negativeText = negative.first
        dialog.onNegativeClick = negative.second
    }
    return dialog
}
