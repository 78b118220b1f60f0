/*
 * Handles the two clicks on the refer screen. Action 0 navigates up through the fragment's
 * navigation controller. Any other action shares the fragment's `downloadUrl` as text.
 */
package app.refer;

import android.view.View;

import com.zenretix.customer.feature.account.refer.ReferFragment;

import androidx.navigation.fragment.NavHostFragment;

import app.navigation.ShareKt;

import kotlin.jvm.internal.Intrinsics;

public final class ReferClickListener implements View.OnClickListener {
    public final int action;
    public final ReferFragment fragment;

    public ReferClickListener(ReferFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ReferFragment referFragment = this.fragment;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(referFragment, "this$0");
                NavHostFragment.findNavController(referFragment).navigateUp();
                return;
            default:
                Intrinsics.checkNotNullParameter(referFragment, "this$0");
                // The fragment's download link is passed as the shared text, with an empty string
                // as the third argument.
                ShareKt.shareText(referFragment, referFragment.downloadUrl, "");
                return;
        }
    }
}
