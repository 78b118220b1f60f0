/*
 * Routes a plain view click to one of two HomeController static callbacks, passing along the
 * stored controller, listing type and clicked view. The action code fixed at construction picks
 * the callback, so one class serves both "see more" buttons.
 */
package app.home.listeners;

import android.view.View;

import com.zenretix.customer.feature.home.controller.HomeController;
import com.zenretix.customer.feature.home.model.ListingType;

public final class HomeClickListener implements View.OnClickListener {

    public final HomeController controller;
    public final ListingType listingType;

    // Selects which controller callback the click is forwarded to.
    public final int action;

    public HomeClickListener(HomeController controller, ListingType listingType, int action) {
        this.controller = controller;
        this.listingType = listingType;
        this.action = action;
    }

    @Override public final void onClick(View view) {
        // Only 0 selects the promotions callback; 1 or any other value falls through to the
        // near-me callback.
        switch (this.action) {
            case 0:
                HomeController.onPromotionsSeeMoreClick(this.controller, this.listingType, view);
                break;
            default:
                HomeController.onNearMeSeeMoreClick(this.controller, this.listingType, view);
                break;
        }
    }
}
