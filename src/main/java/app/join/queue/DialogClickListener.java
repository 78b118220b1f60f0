/*
 * Sends taps from the ticket-selection bottom sheet to one of two actions, picked by the code
 * given at construction. Code 0 passes the sheet's current selectedTickets to its onSelect
 * callback, and any other code dismisses the sheet. Sheet state is read at click time, so the
 * callback gets the selection as it stands when the button is tapped.
 */
package app.join.queue;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    public final JoinQueueBottomSheet fragment;

    public DialogClickListener(JoinQueueBottomSheet joinQueueBottomSheet, int i) {
        this.action = i;
        this.fragment = joinQueueBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        int unused;
        switch (this.action) {
            case 0:
                JoinQueueBottomSheet this$0 = this.fragment;
                unused = JoinQueueBottomSheet.sheetIndex;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Function1 onSelect = this$0.onSelect;
                // When onSelect is null, the confirm tap does nothing and the sheet is not
                // dismissed.
                if (onSelect != null) {
                    onSelect.invoke(this$0.selectedTickets);
                    return;
                }
                return;
            default:
                JoinQueueBottomSheet this$02 = this.fragment;
                unused = JoinQueueBottomSheet.sheetIndex;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.dismiss();
                return;
        }
    }
}
