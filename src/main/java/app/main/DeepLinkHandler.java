/*
 * Receives the Branch session-init callback and, when it succeeded while the home destination is
 * current, reads the link's JSON payload and navigates to outlet or promotion details. The
 * payload's $canonical_identifier picks the route, and other identifiers are ignored without
 * logging. A missing key ends the handling with a warning. An IllegalStateException from
 * navigation is reported as an error rather than propagated.
 */
package app.main;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;

import com.zenretix.customer.R;
import com.zenretix.customer.entry.main.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

import io.branch.referral.Branch.BranchReferralInitListener;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import io.branch.referral.BranchError;
import app.report.ErrorReporter;

public final class DeepLinkHandler implements BranchReferralInitListener {

    public final MainActivity activity;

    public DeepLinkHandler(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public final void onInitFinished(JSONObject jsonObject, BranchError error) {
        int i = MainActivity.instanceCount;
        MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");

        // Deep links are only handled while the home screen is shown
        boolean isSuccessful = error == null && activity.getNavController().getCurrentDestination().getId() == R.id.home_navigation;
        if (isSuccessful) {
            if (jsonObject != null) {
                try {
                    // getString throws JSONException when the key is absent, and the outer catch
                    // turns that into a warning.
                    String identifier = jsonObject.getString("$canonical_identifier");

                    boolean isOutletSharing = Intrinsics.areEqual(identifier, "outlet_sharing");
                    if (isOutletSharing) {
                        String outletId = jsonObject.getString("outlet_id");

                        try {
                            // The outlet id goes into the bundle under outletId. An
                            // IllegalStateException from navigate is caught and reported, so the
                            // callback still returns normally.
                            activity.getNavController().navigate(R.id.action_outlet_details, BundleKt.bundleOf(new Pair("outletId", outletId)), null);
                        } catch (IllegalStateException e) {
                            ErrorReporter.logError();
                        }
                    } else {
                        boolean isPromotionSharing = Intrinsics.areEqual(identifier, "promotion_sharing");
                        if (isPromotionSharing) {
                            String promoId = jsonObject.getString("promo_id");
                            // Both keys are read before navigating, so a missing is_1for1 abandons
                            // the promotion route entirely.
                            String oneForOneValue = jsonObject.getString("is_1for1");

                            try {
                                NavController navController = activity.getNavController();
                                Pair[] args = new Pair[2];
                                args[0] = new Pair("promotionId", promoId);
                                // parseBoolean yields true only for "true" in any letter case;
                                // "1", "yes" or "false" all give false.
                                Boolean isOneForOne = Boolean.parseBoolean(oneForOneValue);
                                args[1] = new Pair("isOneForOne", isOneForOne);

                                navController.navigate(R.id.action_promotion_details, BundleKt.bundleOf(args), null);
                            } catch (IllegalStateException e2) {
                                ErrorReporter.logError();
                            }
                        }
                    }
                } catch (JSONException e3) {
                    ErrorReporter.logWarning(new Object[0]);
                }
            }
        } else {
            // Reached on a Branch error or when another destination is showing; the link is
            // dropped with a warning.
            ErrorReporter.logWarning(new Object[0]);
        }
    }
}
