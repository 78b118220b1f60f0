/*
 * One click listener class shared by several screens: type picks how target is cast and which
 * action a click runs, so each type must be paired with a target of the matching class or onClick
 * throws ClassCastException. Types 0 to 5 act on a FreeTicketDialogFragment, a TicketsFragment, a
 * FreeTicketTncBottomSheet, a TicketsHistoryFragment, a HiltScreenFragment's maintenance view
 * model and an ExternalLinkHost; any other type moves a DateEditText's cursor.
 */
package app.tickets.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.zenretix.customer.R;
import com.zenretix.customer.feature.tickets.TicketsFragment;
import com.zenretix.customer.feature.tickets.freeTicketTnc.FreeTicketTncBottomSheet;
import com.zenretix.customer.feature.tickets.historys.TicketsHistoryFragment;
import com.zenretix.customer.maintenance.MaintenanceViewModel;
import com.msa.dateedittext.DateEditText;

import app.base.HiltScreenFragment;
import app.base.MaintenanceFetchBlock;
import app.links.ExternalLinkHost;

public final class TicketClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public TicketClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                FreeTicketDialogFragment freeTicketDialogFragment = (FreeTicketDialogFragment) obj;
                // Each case rejects a null target with checkNotNullParameter before using it.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(freeTicketDialogFragment, "this$0");
                kotlin.jvm.functions.Function0 function0 = freeTicketDialogFragment.onDismiss;
                // onDismiss is optional; when it is null only dismiss runs, otherwise the callback
                // runs first and dismiss after it.
                if (function0 != null) {
                    function0.invoke();
                }
                freeTicketDialogFragment.dismiss();
                return;
            case 1:
                TicketsFragment ticketsFragment = (TicketsFragment) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ticketsFragment, "this$0");
                Bundle bundle = new Bundle();
                // An empty Bundle and the action id R.id.action_tickets_to_tickets_history go to
                // the object d7.j_2.z returns for this fragment.
                d7.j_2.z(ticketsFragment).l(R.id.action_tickets_to_tickets_history, bundle, null);
                return;
            case 2:
                FreeTicketTncBottomSheet freeTicketTncBottomSheet = (FreeTicketTncBottomSheet) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(freeTicketTncBottomSheet, "this$0");
                d7.j_2.z(freeTicketTncBottomSheet).p();
                return;
            case 3:
                TicketsHistoryFragment ticketsHistoryFragment = (TicketsHistoryFragment) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ticketsHistoryFragment, "this$0");
                d7.j_2.z(ticketsHistoryFragment).q();
                return;
            case 4:
                HiltScreenFragment hiltScreenFragment = (HiltScreenFragment) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hiltScreenFragment, "this$0");
                // The view model comes from the fragment's viewModelLazy and is cast to
                // MaintenanceViewModel; a new MaintenanceFetchBlock for it is passed to gp.c_2.t
                // with the other arguments as written.
                MaintenanceViewModel maintenanceViewModel = (MaintenanceViewModel) hiltScreenFragment.viewModelLazy.getValue();
                gp.c_2.t(d7.j_2.L(maintenanceViewModel), null, 0, new MaintenanceFetchBlock(maintenanceViewModel, null), 3);
                return;
            case 5:
                ExternalLinkHost externalLinkHost = (ExternalLinkHost) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(externalLinkHost, "this$0");
                Intent intent = new Intent("android.intent.action.VIEW");
                // externalLinkUrl is parsed as is; startActivity then needs an app that handles
                // ACTION_VIEW for that Uri, or Android throws ActivityNotFoundException.
                intent.setData(Uri.parse(externalLinkHost.externalLinkUrl));
                externalLinkHost.startActivity(intent);
                return;
            default:
                DateEditText dateEditText = (DateEditText) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dateEditText, "this$0");
                CharSequence text = dateEditText.getText();
                // Puts the cursor after the last character; null or empty text puts it at 0.
                // Example: text "abc" gives selection 3.
                dateEditText.setSelection(text != null ? text.length() : 0);
                return;
        }
    }
}
