/*
 * Click handler shared by several controls on the promotion details screen, with an integer
 * variant choosing the action. It can go back, share the promotion, ask the view model to open the
 * join-queue page, or open the promotion's call-to-action link in an external app. Sharing reuses
 * a link cached on the fragment when there is one.
 */
package app.happening.nav;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zenretix.customer.feature.happening.details.PromotionDetailsFragment;
import com.zenretix.customer.feature.happening.details.PromotionDetailsViewModel;
import com.zenretix.domain.type.models.promotion.Promotion;

import androidx.navigation.fragment.NavHostFragment;
import app.navigation.ShareKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PromotionDetailsClickListener implements View.OnClickListener {
    /**
     * 0 goes back, 1 shares, 2 emits a join-queue event, and any other value opens ctaUrl.
     */
    public final int variant;
    public final PromotionDetailsFragment fragment;

    public PromotionDetailsClickListener(PromotionDetailsFragment promotionDetailsFragment, int i) {
        this.variant = i;
        this.fragment = promotionDetailsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.variant;
        PromotionDetailsFragment promotionDetailsFragment = this.fragment;
        switch(i) {
            case 0:
                int i2 = PromotionDetailsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(promotionDetailsFragment, "this$0");
                NavHostFragment.findNavController(promotionDetailsFragment).navigateUp();
                return;
            case 1:
                int i3 = PromotionDetailsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(promotionDetailsFragment, "this$0");
                // A non-blank description means DetailsResultCallback has already stored a
                // generated link, so it is shared immediately. Otherwise shareContent(true) is
                // called so the link is produced and then shared.
                if (!StringsKt.isBlank(promotionDetailsFragment.description)) {
                    ShareKt.shareText(promotionDetailsFragment, promotionDetailsFragment.title + " " + promotionDetailsFragment.description, "");
                    return;
                } else {
                    promotionDetailsFragment.shareContent(true);
                    return;
                }
            case 2:
                int i4 = PromotionDetailsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(promotionDetailsFragment, "this$0");
                PromotionDetailsViewModel promotionDetailsViewModel = promotionDetailsFragment.getViewModel();
                Promotion promotion = promotionDetailsViewModel.promotion;
                // Throws if the promotion has not been loaded into the view model yet.
                Intrinsics.checkNotNull(promotion);
                String outletId = promotion.getOutletId();
                // The screen does not navigate here; it emits a GoToJoinQueuePage event on the
                // view model.
                promotionDetailsViewModel.emit(new GoToJoinQueuePage(outletId));
                return;
            default:
                int i5 = PromotionDetailsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(promotionDetailsFragment, "this$0");
                String str = promotionDetailsFragment.ctaUrl;
                // A missing or blank ctaUrl makes the tap do nothing.
                if (str == null || StringsKt.isBlank(str)) {
                    return;
                }
                String url = promotionDetailsFragment.ctaUrl;
                Intrinsics.checkNotNull(url);
                // Prefix a scheme only when the link has none
                String add = url.matches("(?s)[A-Za-z][A-Za-z0-9+.-]*:(?!\\d+(?:[/?#].*)?$).*") ? promotionDetailsFragment.ctaUrl : "http://" + promotionDetailsFragment.ctaUrl;
                Intent intent = new Intent("android.intent.action.VIEW");
                // Uri.parse does not validate, so the final URL is passed to the VIEW intent as it
                // is.
                intent.setData(Uri.parse(add));
                promotionDetailsFragment.startActivity(intent);
                return;
        }
    }
}
