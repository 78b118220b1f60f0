/*
 * Handles three buttons on the join-queue screen, chosen by the int type. Type 0 goes back in
 * navigation. Type 1 emits a state to open the next page for the stored outlet with today's date.
 * Any other type submits the purchase, first asking for confirmation in a dialog when the express
 * pass is selected.
 */
package app.queue;

import android.view.View;

import app.ui.callbacks.ConfirmDialog;

import com.zenretix.customer.R;
import com.zenretix.customer.feature.queue.JoinQueueFragment;
import com.zenretix.customer.feature.queue.JoinQueueViewModel;
import com.zenretix.domain.type.models.outlet.Outlet;

import app.format.PriceFormatter;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

public final class QueueButtonClickListener implements View.OnClickListener {
    /**
     * 0 goes back, 1 opens the next page, and any other value pays.
     */
    public final int type;
    public final JoinQueueFragment fragment;

    public QueueButtonClickListener(JoinQueueFragment joinQueueFragment, int i2) {
        this.type = i2;
        this.fragment = joinQueueFragment;
    }

    public final void onClick(View view) {
        int i2 = this.type;
        JoinQueueFragment joinQueueFragment = this.fragment;
        switch (i2) {
            case 0:
                int i3 = JoinQueueFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(joinQueueFragment, "this$0");
                NavHostFragment.findNavController(joinQueueFragment).navigateUp();
                return;
            case 1:
                int i4 = JoinQueueFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(joinQueueFragment, "this$0");
                JoinQueueViewModel viewModel = joinQueueFragment.getViewModel();
                Outlet outlet = viewModel.outlet;
                // With no outlet stored yet, as before any outlet is selected, the click does
                // nothing.
                if (outlet != null) {
                    viewModel.emit(new GoToGetOneMoreQNoPage(outlet, JoinQueueViewModel.getTodayDate()));
                    return;
                }
                return;
            default:
                int i5 = JoinQueueFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(joinQueueFragment, "this$0");
                // Only an express pass purchase asks for confirmation; without one, the purchase
                // is submitted at once.
                if (joinQueueFragment.skipQueueSelected) {
                    // The message embeds the express pass price, formatted by PriceFormatter.
                    String string = joinQueueFragment.getString(R.string.confirm_purchase_of_express_pass, PriceFormatter.formatPrice(Double.valueOf(joinQueueFragment.expressPassPrice)));
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    String string2 = joinQueueFragment.getString(R.string.action_yes);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    // Runs submitPurchase only when the user taps yes.
                    kotlin.jvm.functions.Function0 idSwitchLambda = () -> { joinQueueFragment.submitPurchase(); return kotlin.Unit.INSTANCE; };
                    String string3 = joinQueueFragment.getString(R.string.action_no);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    // The no button runs the default empty action, so declining submits nothing.
                    EmptyUnitAction emptyUnitAction = EmptyUnitAction.DEFAULT;
                    ConfirmDialog confirmDialog = new ConfirmDialog();
                    confirmDialog.setCancelable(true);
                    confirmDialog.title = "";
                    confirmDialog.message = string;
                                        confirmDialog.hideNegative = false;
                    confirmDialog.positiveText = string2;
                    confirmDialog.onPositiveClick = idSwitchLambda;
                    confirmDialog.negativeText = string3;
                    confirmDialog.onNegativeClick = emptyUnitAction;
                    // Shown through the child fragment manager, which ties the dialog to this
                    // fragment's lifecycle.
                    confirmDialog.show(joinQueueFragment.getChildFragmentManager(), "");
                    return;
                }
                joinQueueFragment.submitPurchase();
                return;
        }
    }
}
