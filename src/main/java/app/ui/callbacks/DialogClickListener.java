/*
 * Handles clicks on the dialog's two buttons: action 0 takes the positive path and any other value
 * the negative one, each closing the ConfirmDialog first and then calling the matching callback
 * field.
 */
package app.ui.callbacks;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    public final ConfirmDialog dialog;

    public DialogClickListener(ConfirmDialog confirmDialog, int i) {
        this.action = i;
        this.dialog = confirmDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        ConfirmDialog confirmDialog = this.dialog;
        if (i == 0) {
            Intrinsics.checkNotNullParameter(confirmDialog, "this$0");
            // Dismissing before invoking means the dialog is already closing even if the callback
            // throws or opens another dialog.
            confirmDialog.dismiss();
            confirmDialog.onPositiveClick.invoke();
        } else {
            Intrinsics.checkNotNullParameter(confirmDialog, "this$0");
            confirmDialog.dismiss();
            confirmDialog.onNegativeClick.invoke();
        }
    }
}
