/*
 * Handles the buttons of a LeaveQueueBottomSheet, chosen by the index fixed at construction. Index
 * 0 runs the sheet's onConfirm callback, if one is set, and then dismisses the sheet; every other
 * index only dismisses.
 */
package app.dialog2;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final int index;
    public final LeaveQueueBottomSheet dialog;

    public DialogButtonClickListener(LeaveQueueBottomSheet leaveQueueBottomSheet, int i) {
        this.index = i;
        this.dialog = leaveQueueBottomSheet;
    }

    public final void onClick(View view) {
        int i = this.index;
        LeaveQueueBottomSheet leaveQueueBottomSheet = this.dialog;
        switch (i) {
            case 0: {
                Function0 onConfirm = leaveQueueBottomSheet.onConfirm;
                // onConfirm may be unset. The null check skips the call, and the sheet is still
                // dismissed.
                if (onConfirm != null) {
                    onConfirm.invoke();
                }
                // Dismissal comes after the callback, so onConfirm runs while the sheet is still
                // showing.
                leaveQueueBottomSheet.dismiss();
                return;
            }
            case 1:
                leaveQueueBottomSheet.dismiss();
                return;
            default:
                leaveQueueBottomSheet.dismiss();
                return;
        }
    }
}
