/*
 * Toggles the two add-ons on the join-queue screen, preferred stylist and express pass, chosen by
 * the int type. Each toggle swaps the check icon, adds the add-on price to or subtracts it from
 * the fragment's running pay amount, and refreshes the pay button. It then flips the fragment's
 * selection flag. The express pass toggle also keeps the fragment's selected tickets list in step:
 * it adds a summary line on select and removes the last line on deselect.
 */
package app.queue;

import android.view.View;
import android.widget.ImageView;

import app.binding.DetailScreenBinding;

import collectionutils.MutableListSupport;

import com.zenretix.customer.R;
import com.zenretix.customer.feature.queue.JoinQueueFragment;
import com.zenretix.customer.models.SummaryPriceData;

import compat.Drawables;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionClickListener implements View.OnClickListener {
    /**
     * 0 toggles the preferred stylist; any other value toggles the express pass.
     */
    public final int type;
    public final DetailScreenBinding binding;
    public final JoinQueueFragment fragment;

    public static final void toggleExpressPass(JoinQueueFragment joinQueueFragment, DetailScreenBinding detailScreenBinding, View view) {
        int i2 = JoinQueueFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(joinQueueFragment, "this$0");
        Intrinsics.checkNotNullParameter(detailScreenBinding, "$this_with");
        // The flag is read before it is flipped at the end, so true here means the pass is being
        // turned off.
        if (joinQueueFragment.skipQueueSelected) {
            ImageView imageView = detailScreenBinding.imageOne;
            // Icons load through the fragment's current binding, which must be non-null, as it is
            // while the view exists; checkNotNull throws otherwise.
            DetailScreenBinding detailScreenBinding2 = joinQueueFragment.binding;
            Intrinsics.checkNotNull(detailScreenBinding2);
            imageView.setImageDrawable(Drawables.getDrawable(detailScreenBinding2.root.getContext(), R.drawable.ic_check_off));
            // Subtracts the same price that was added, keeping payAmount balanced: with a base of
            // 20.0 and a 5.0 pass, selecting gives 25.0 and this brings it back to 20.0.
            joinQueueFragment.payAmount -= joinQueueFragment.expressPassPrice;
            // This removes whatever entry is last, so the express pass line added on select must
            // still be the last entry.
            MutableListSupport.removeLast(joinQueueFragment.selectedTickets);
        } else {
            ImageView imageView2 = detailScreenBinding.imageOne;
            DetailScreenBinding detailScreenBinding3 = joinQueueFragment.binding;
            Intrinsics.checkNotNull(detailScreenBinding3);
            imageView2.setImageDrawable(Drawables.getDrawable(detailScreenBinding3.root.getContext(), R.drawable.ic_check_on));
            joinQueueFragment.payAmount += joinQueueFragment.expressPassPrice;
            // The summary line pairs the non-refundable notice text with the pass price.
            String string = joinQueueFragment.getString(R.string.express_pass_strictly_non_refundable);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            joinQueueFragment.selectedTickets.add(new SummaryPriceData(string, joinQueueFragment.expressPassPrice));
        }
        // The button shows the new total before the flag flips.
        joinQueueFragment.updatePayButton(joinQueueFragment.payAmount);
        joinQueueFragment.skipQueueSelected = !joinQueueFragment.skipQueueSelected;
    }

    public static final void togglePreferredStylist(JoinQueueFragment joinQueueFragment, DetailScreenBinding detailScreenBinding, View view) {
        int i2 = JoinQueueFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(joinQueueFragment, "this$0");
        Intrinsics.checkNotNullParameter(detailScreenBinding, "$this_with");
        // The stylist add-on keeps no entry in the selected tickets list; only payAmount and the
        // icon change.
        if (joinQueueFragment.preferredStylistSelected) {
            ImageView imageView = detailScreenBinding.imageTwo;
            DetailScreenBinding detailScreenBinding2 = joinQueueFragment.binding;
            Intrinsics.checkNotNull(detailScreenBinding2);
            imageView.setImageDrawable(Drawables.getDrawable(detailScreenBinding2.root.getContext(), R.drawable.ic_check_off));
            joinQueueFragment.payAmount -= joinQueueFragment.preferredStylistPrice;
        } else {
            ImageView imageView2 = detailScreenBinding.imageTwo;
            DetailScreenBinding detailScreenBinding3 = joinQueueFragment.binding;
            Intrinsics.checkNotNull(detailScreenBinding3);
            imageView2.setImageDrawable(Drawables.getDrawable(detailScreenBinding3.root.getContext(), R.drawable.ic_check_on));
            joinQueueFragment.payAmount += joinQueueFragment.preferredStylistPrice;
        }
        joinQueueFragment.updatePayButton(joinQueueFragment.payAmount);
        joinQueueFragment.preferredStylistSelected = !joinQueueFragment.preferredStylistSelected;
    }

    public SelectionClickListener(JoinQueueFragment joinQueueFragment, DetailScreenBinding detailScreenBinding, int i2) {
        this.type = i2;
        this.fragment = joinQueueFragment;
        this.binding = detailScreenBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i2 = this.type;
        DetailScreenBinding detailScreenBinding = this.binding;
        JoinQueueFragment joinQueueFragment = this.fragment;
        switch (i2) {
            case 0:
                togglePreferredStylist(joinQueueFragment, detailScreenBinding, view);
                break;
            default:
                toggleExpressPass(joinQueueFragment, detailScreenBinding, view);
                break;
        }
    }
}
