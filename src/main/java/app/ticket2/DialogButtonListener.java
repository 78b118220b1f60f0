/*
 * Click handler for TicketOptionsBottomSheet buttons. Action 0 passes the sheet's nextEnabled
 * value to optionsListener, if one is set, and then dismisses the sheet; any other action only
 * dismisses it.
 */
package app.ticket2;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonListener implements View.OnClickListener {
    public final int action;
    public final TicketOptionsBottomSheet dialog;

    public DialogButtonListener(TicketOptionsBottomSheet ticketOptionsBottomSheet, int i) {
        this.action = i;
        this.dialog = ticketOptionsBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        TicketOptionsBottomSheet ticketOptionsBottomSheet = this.dialog;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(ticketOptionsBottomSheet, "this$0");
                Function1 oneArgFunction = ticketOptionsBottomSheet.optionsListener;
                // With no listener set, the value is dropped, but the sheet is still dismissed.
                if (oneArgFunction != null) {
                    oneArgFunction.invoke(ticketOptionsBottomSheet.nextEnabled);
                }
                // Dismissing after the call means the listener runs while the sheet is still
                // showing.
                ticketOptionsBottomSheet.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(ticketOptionsBottomSheet, "this$0");
                ticketOptionsBottomSheet.dismiss();
                return;
        }
    }
}
