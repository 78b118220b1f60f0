/*
 * Click handler for the join-queue confirmation dialog, with type choosing the behaviour. Type 0
 * runs the dialog's cancel callback, if one is set, and then dismisses the dialog. Type 1 and any
 * other value toggle the dialog's checkbox.
 */
package app.queue.dialog;

import android.view.View;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
    public final JoinQueueConfirmationDialog fragment;
    public final int type;
    
    public DialogClickListener(JoinQueueConfirmationDialog fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(final View it) {
        int n = this.type;
        final JoinQueueConfirmationDialog fragment = this.fragment;
        switch (n) {
            default: {
                n = JoinQueueConfirmationDialog.ZERO;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.toggleCheckbox();
                break;
            }
            case 1: {
                n = JoinQueueConfirmationDialog.ZERO;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.toggleCheckbox();
                break;
            }
            case 0: {
                n = JoinQueueConfirmationDialog.ZERO;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The callback runs before dismiss, while the dialog is still attached; without a
                // callback the dialog is still dismissed.
                final Function0 onCancel = fragment.getOnCancel();
                if (onCancel != null) {
                    onCancel.invoke();
                }
                fragment.dismiss();
                break;
            }
        }
    }
}
