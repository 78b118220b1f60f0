/*
 * Click handler that serves two actions of PayNowFragment, chosen by mode. With 0 it asks the
 * fragment to show its cancel confirmation. Any other value pops the fragment's navigation back
 * stack.
 */
package app.paynow;

import android.view.View;

import com.zenretix.customer.R;
import com.zenretix.customer.feature.pay_now.PayNowFragment;

import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PayNowClickListener implements View.OnClickListener {
    public final int mode;
    public final PayNowFragment fragment;

    public PayNowClickListener(PayNowFragment payNowFragment, int i) {
        this.mode = i;
        this.fragment = payNowFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        PayNowFragment payNowFragment = this.fragment;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(payNowFragment, "this$0");
                payNowFragment.showCancelConfirmation();
                return;
            default:
                Intrinsics.checkNotNullParameter(payNowFragment, "this$0");
                // With inclusive true, the action_summary entry itself is popped as well as the
                // entries above it. If that id is not on the back stack, nothing is popped.
                NavHostFragment.findNavController(payNowFragment).popBackStack(R.id.action_summary, true);
                return;
        }
    }
}
