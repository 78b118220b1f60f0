/*
 * Handles clicks for two buttons of the stylist choice screen, chosen by the type number given at
 * construction. Type 0 steps back up the navigation stack. Any other type confirms the selected
 * stylist, and when that stylist is on break it first asks through a ConfirmDialog shown on the
 * fragment's child fragment manager.
 */
package app.queue.stylist;

import android.view.View;

import com.zenretix.customer.R;
import com.zenretix.customer.feature.queue.stylist.ChooseMyStylistFragment;
import com.zenretix.domain.type.models.outlet.stylist.Stylist;

import app.ui.callbacks.ConfirmDialog;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ChooseStylistClickListener implements View.OnClickListener {
    public final int type;
    public final ChooseMyStylistFragment fragment;

    public ChooseStylistClickListener(ChooseMyStylistFragment chooseMyStylistFragment, int type) {
        this.type = type;
        this.fragment = chooseMyStylistFragment;
    }

    @Override
    public final void onClick(View view) {
        ChooseMyStylistFragment this$0 = this.fragment;
        // Only 0 is singled out. Every other type value, not just 1, takes the confirm path.
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                NavHostFragment.findNavController(this$0).navigateUp();
                return;
            default:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // When no stylist is selected, the dialog is skipped and confirmStylist is called
                // straight away.
                Stylist stylist = this$0.getViewModel().getSelectedStylist();
                // A stylist on break needs an explicit yes first. The positive button runs
                // confirmStylist and the negative button runs EmptyAction.UNIT_ACTION.
                if (stylist != null && stylist.isBreak()) {
                    String string = this$0.getString(R.string.msg_stylist_on_break);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    String string2 = this$0.getString(R.string.action_yes);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    kotlin.jvm.functions.Function0<Unit> stylistFragmentAction = () -> {
                        this$0.confirmStylist();
                        return Unit.INSTANCE;
                    };
                    String string3 = this$0.getString(R.string.action_no);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    EmptyAction emptyAction = EmptyAction.Companion.getUNIT_ACTION();
                    // The dialog is set up field by field before show. It has an empty title, both
                    // buttons are shown, and setCancelable(true) lets the user dismiss it without
                    // choosing.
                    ConfirmDialog confirmDialog = new ConfirmDialog();
                    confirmDialog.setCancelable(true);
                    confirmDialog.title = "";
                    confirmDialog.message = string;
                    confirmDialog.hideNegative = false;
                    confirmDialog.positiveText = string2;
                    confirmDialog.onPositiveClick = stylistFragmentAction;
                    confirmDialog.negativeText = string3;
                    confirmDialog.onNegativeClick = emptyAction;
                    confirmDialog.show(this$0.getChildFragmentManager(), "");
                    return;
                }
                this$0.confirmStylist();
                return;
        }
    }
}
