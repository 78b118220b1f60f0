/*
 * Click handler shared by two controls of the BrivaTroDialog, with kind choosing the action. Kind
 * 0 builds a join-queue payload from the dialog's deal and has the dialog's event handler navigate
 * from the screen it was created for. Any other kind clears the view model's timer field. Both
 * paths end by dismissing the dialog.
 */
package app.brivatro;

import android.view.View;

import com.zenretix.customer.R;
import com.zenretix.customer.entry.main.MainActivity;
import com.zenretix.customer.feature.happening.HappeningFragment;
import com.zenretix.customer.feature.home.brivaTro.BrivaTroDialog;
import com.zenretix.customer.feature.home.brivaTro.BrivaTroDialogViewModel;
import com.zenretix.customer.feature.outlets.details.OutletDetailsFragment;
import com.zenretix.customer.feature.outlets.updates.LatestUpdatesFragment;
import com.zenretix.customer.models.BrivaTroUIModel;
import com.zenretix.customer.models.JoinQueuePayload;

import app.happening.ActionHappeningToJoinQueue;
import app.main.BrivaTroItem;
import app.outlet.details.ActionOutletDetailsToJoinQueue;
import app.queue.EventHandler;
import core.ActionHolder;
import latestupdates.ActionLatestUpdatesToJoinQueue;
import runtime.RuntimeChecks;
import uiutil.FragmentNavigationKt;
import uiutil.ViewBindings;

public final class BrivaTroDialogClickListener implements View.OnClickListener {
    /**
     * 0 selects the join action, and every other value selects the close action.
     */
    public final int kind;

    public final BrivaTroDialog dialog;

    public BrivaTroDialogClickListener(BrivaTroDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        BrivaTroDialog dialog = this.dialog;
        switch (i) {
            case 0: {
                int i2 = BrivaTroDialog.DEFAULT_FLAG;
                RuntimeChecks.checkNotNullParameter(dialog, "this$0");
                EventHandler eventHandler = dialog.eventHandler;
                // With no handler set, nothing navigates, but the dialog is still dismissed below.
                if (eventHandler != null) {
                    BrivaTroUIModel brivaTroUIModel = dialog.brivaTro;
                    // Missing deal data falls back to an empty string for the ids and 0.0 for the
                    // price, so a payload can always be built.
                    String str = "";
                    String outletId = brivaTroUIModel != null ? brivaTroUIModel.getOutletId() : null;
                    if (outletId == null) {
                        outletId = str;
                    }
                    BrivaTroUIModel brivaTroUIModel2 = dialog.brivaTro;
                    String id = brivaTroUIModel2 != null ? brivaTroUIModel2.getId() : null;
                    if (id == null) {
                        id = str;
                    }
                    BrivaTroUIModel brivaTroUIModel3 = dialog.brivaTro;
                    double ticketPrice = brivaTroUIModel3 != null ? brivaTroUIModel3.getTicketPrice() : 0.0;
                    // The handler must be a BrivaTroItem; any other implementation fails this
                    // cast.
                    BrivaTroItem brivaTroItem = (BrivaTroItem) eventHandler;
                    // The index picks the host the handler was made for: 0 is a MainActivity, 1 a
                    // HappeningFragment, 2 an OutletDetailsFragment and anything else a
                    // LatestUpdatesFragment. tag must be that type, or the cast throws.
                    int i3 = brivaTroItem.index;
                    Object obj = brivaTroItem.tag;
                    BrivaTroUIModel brivaTroUIModel4 = brivaTroItem.brivaTro;
                    switch (i3) {
                        case 0:
                            MainActivity mainActivity = (MainActivity) obj;
                            int i4 = MainActivity.instanceCount;
                            // The ids and price come from the dialog's deal, while the terms come
                            // from the handler's own deal, which must be non-null here.
                            mainActivity.getNavController().navigate(R.id.action_join_queue, ViewBindings.bundleOf(new ActionHolder("joinQueuePayload", new JoinQueuePayload(outletId, id, null, false, ticketPrice, brivaTroUIModel4.getTnc()))), null);
                            break;
                        case 1:
                            HappeningFragment happeningFragment = (HappeningFragment) obj;
                            FragmentNavigationKt.navigate(happeningFragment, new ActionHappeningToJoinQueue(new JoinQueuePayload(outletId, id, null, false, ticketPrice, brivaTroUIModel4.getTnc())));
                            break;
                        case 2:
                            OutletDetailsFragment outletDetailsFragment = (OutletDetailsFragment) obj;
                            FragmentNavigationKt.navigate(outletDetailsFragment, new ActionOutletDetailsToJoinQueue(new JoinQueuePayload(outletId, id, null, false, ticketPrice, brivaTroUIModel4.getTnc())));
                            break;
                        default:
                            LatestUpdatesFragment latestUpdatesFragment = (LatestUpdatesFragment) obj;
                            FragmentNavigationKt.navigate(latestUpdatesFragment, new ActionLatestUpdatesToJoinQueue(new JoinQueuePayload(outletId, id, null, false, ticketPrice, brivaTroUIModel4.getTnc())));
                            break;
                    }
                }
                // Dismissal runs after navigation has been requested, and also when no handler
                // exists.
                dialog.dismiss();
                return;
            }
            default:
                int i5 = BrivaTroDialog.DEFAULT_FLAG;
                RuntimeChecks.checkNotNullParameter(dialog, "this$0");
                BrivaTroDialogViewModel brivaTroDialogViewModel = (BrivaTroDialogViewModel) dialog.viewModel.getValue();
                // The close path clears the timer reference the view model keeps before the dialog
                // goes away.
                brivaTroDialogViewModel.timer = null;
                dialog.dismiss();
                return;
        }
    }
}
