/*
 * Handles clicks for two fixed navigation items on the More screen. Type 0 opens the FAQ and any
 * other type opens the contact screen, each with an empty argument Bundle. No data is read, so
 * these items work before anything has loaded.
 */
package more;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.zenretix.customer.R;
import com.zenretix.customer.feature.more.MoreFragment;


import kotlin.jvm.internal.Intrinsics;

public final class MoreNavClickListener implements View.OnClickListener {
    public final int type;
    public final MoreFragment fragment;

    public MoreNavClickListener(MoreFragment moreFragment, int type) {
        this.type = type;
        this.fragment = moreFragment;
    }

    @Override
    public final void onClick(View view) {
        MoreFragment this$0 = this.fragment;
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Bundle bundle = new Bundle();
                NavController findNavController = NavHostFragment.findNavController(this$0);
                findNavController.getClass();
                findNavController.navigate(R.id.action_more_to_faq, bundle, null);
                return;
            // Every value other than 0 lands here, not just 1.
            default:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                NavHostFragment.findNavController(this$0).navigate(R.id.action_more_to_contact_us, new Bundle(), null);
                return;
        }
    }
}
