/*
 * Callback for a Branch link request that is shared by the promotion details screen and the outlet
 * details screen, with the variant choosing the screen. On success it caches the generated link on
 * the fragment and, when the share flag is set, opens the share sheet right away. On failure it
 * shows an error dialog, and if the fragment can no longer show one it routes to the error
 * reporter.
 */
package app.happening.nav;

import com.zenretix.customer.R;
import com.zenretix.customer.feature.happening.details.PromotionDetailsFragment;
import com.zenretix.customer.feature.outlets.details.OutletDetailsFragment;

import app.outlet.details.OutletDetailsFactoryLambda;

import app.report.ErrorReporter;

import app.report.ApiHolder;

import app.base2.BaseAppFragment;

import kotlin.Pair;

import app.navigation.ShareKt;

import io.branch.referral.Branch;

import io.branch.referral.BranchError;

import kotlin.jvm.internal.Intrinsics;

public final class DetailsResultCallback implements Branch.BranchLinkCreateListener {
    /**
     * 0 treats the fragment as a PromotionDetailsFragment, and any other value treats it as an
     * OutletDetailsFragment; a fragment of the wrong type makes the cast throw ClassCastException.
     */
    public final int variant;
    public final BaseAppFragment fragment;
    /**
     * When false, a successful link is only cached for later use and nothing is shared.
     */
    public final boolean share;

    public DetailsResultCallback(BaseAppFragment baseAppFragment, boolean shareContent, int i) {
        this.variant = i;
        this.fragment = baseAppFragment;
        this.share = shareContent;
    }

    @Override
    public final void onLinkCreate(String str, BranchError error) {
        int i = this.variant;
        boolean z = this.share;
        BaseAppFragment baseAppFragment = this.fragment;
        switch(i) {
            case 0:
                PromotionDetailsFragment promotionDetailsFragment = (PromotionDetailsFragment) baseAppFragment;
                int i2 = PromotionDetailsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(promotionDetailsFragment, "this$0");
                // A null error means success, so the link is required to be non-null from this
                // point on.
                if (error == null) {
                    Intrinsics.checkNotNull(str);
                    // Cached in description; PromotionDetailsClickListener shares this value
                    // directly on later taps instead of asking for a new link.
                    promotionDetailsFragment.description = str;
                    if (z) {
                        ShareKt.shareText(promotionDetailsFragment, promotionDetailsFragment.title + " " + str, "");
                        return;
                    }
                    return;
                }
                // getString and showing a dialog on the child fragment manager can throw
                // IllegalStateException, for example once the fragment is detached, so both are
                // wrapped.
                try {
                    String msg = error.getMessage();
                    Intrinsics.checkNotNullExpressionValue(msg, "getMessage(...)");
                    String string = promotionDetailsFragment.getString(R.string.action_okay);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    BaseAppFragment.showDialog(promotionDetailsFragment, "Error", msg, new Pair(string, UnitOrTrueProvider.unitProvider), null, 44).show(promotionDetailsFragment.getChildFragmentManager(), "ErrorDialog");
                    return;
                } catch (IllegalStateException e) {
                    ErrorReporter errorReporter = ApiHolder.reporter;
                    e.getMessage();
                    ErrorReporter.log(new Object[0]);
                    return;
                }
            default:
                OutletDetailsFragment outletDetailsFragment = (OutletDetailsFragment) baseAppFragment;
                int arg = OutletDetailsFragment.FLAGS;
                Intrinsics.checkNotNullParameter(outletDetailsFragment, "this$0");
                if (error == null) {
                    Intrinsics.checkNotNull(str);
                    // Cached as pendingDeepLink so the outlet screen can reuse it.
                    outletDetailsFragment.pendingDeepLink = str;
                    if (z) {
                        // The outlet's shareLink is both placed before the generated link in the
                        // text and passed as the second argument.
                        ShareKt.shareText(outletDetailsFragment, outletDetailsFragment.shareLink + " " + str, outletDetailsFragment.shareLink);
                        return;
                    }
                    return;
                }
                try {
                    String msg2 = error.getMessage();
                    Intrinsics.checkNotNullExpressionValue(msg2, "getMessage(...)");
                    String string2 = outletDetailsFragment.getString(R.string.action_okay);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    // This is the same error-dialog path as the promotion case, but the button
                    // action is OutletDetailsFactoryLambda.FIRST instead of the unit provider.
                    BaseAppFragment.showDialog(outletDetailsFragment, "Error", msg2, new Pair(string2, OutletDetailsFactoryLambda.FIRST), null, 44).show(outletDetailsFragment.getChildFragmentManager(), "ErrorDialog");
                    return;
                } catch (IllegalStateException e2) {
                    ErrorReporter errorReporter2 = ApiHolder.reporter;
                    e2.getMessage();
                    ErrorReporter.log(new Object[0]);
                    return;
                }
        }
    }
}
