/*
 * Forwards Epoxy model clicks on the home screen to HomeController static callbacks. Each instance
 * holds a controller and an action code. When Epoxy reports a click, onClick casts the model and
 * holder to the types the chosen callback expects and passes them on with the clicked view and
 * adapter position.
 */
package app.home.listeners;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.zenretix.customer.feature.home.controller.HomeController;

import app.epoxy.AddFavoriteOutletsModel;
import app.epoxy.AddFavouriteOutletBinding;
import app.epoxy.EmailVerificationBinding;
import app.epoxy.LocationPermissionBinding;
import app.epoxy.LocationPermissionModel;
import app.epoxy.MainHeaderModel;
import app.epoxy.UserHeaderBinding;
import app.epoxy.VerifyEmailAddressModel;

public final class HomeModelClickHandler implements OnModelClickListener {

    public final HomeController controller;

    // Selects which controller callback the click is forwarded to.
    public final int action;

    public HomeModelClickHandler(HomeController controller, int action) {
        this.controller = controller;
        this.action = action;
    }

    /**
     * Epoxy supplies the bound model, its holder object, the clicked view and the position. The
     * casts below assume the action code matches the model this handler was attached to; if it
     * does not, the cast throws ClassCastException.
     */
    @Override public final void onClick(EpoxyModel model, Object holder, View view, int position) {
        // Codes 0 to 6 map in order to favourite outlet, add email, resend email, location
        // permission, next cover photo, previous cover photo and search. Every other value,
        // negatives included, goes to the notifications callback.
        switch (this.action) {
            case 0:
                HomeController.onAddFavouriteOutletClick(
                        this.controller, (AddFavoriteOutletsModel) model,
                        (AddFavouriteOutletBinding) holder, view, position);
                break;
            case 1:
                HomeController.onAddEmailClick(
                        this.controller, (VerifyEmailAddressModel) model,
                        (EmailVerificationBinding) holder, view, position);
                break;
            case 2:
                HomeController.onResendEmailClick(
                        this.controller, (VerifyEmailAddressModel) model,
                        (EmailVerificationBinding) holder, view, position);
                break;
            case 3:
                HomeController.onRequestLocationPermissionClick(
                        this.controller, (LocationPermissionModel) model,
                        (LocationPermissionBinding) holder, view, position);
                break;
            // Code 4 through the default all expect a MainHeaderModel with a UserHeaderBinding
            // holder, so the header's controls share one model type.
            case 4:
                HomeController.onNextCoverPhotoClick(
                        this.controller, (MainHeaderModel) model, (UserHeaderBinding) holder, view,
                        position);
                break;
            case 5:
                HomeController.onPreviousCoverPhotoClick(
                        this.controller, (MainHeaderModel) model, (UserHeaderBinding) holder, view,
                        position);
                break;
            case 6:
                HomeController.onSearchClick(
                        this.controller, (MainHeaderModel) model, (UserHeaderBinding) holder, view,
                        position);
                break;
            default:
                HomeController.onNotificationsClick(
                        this.controller, (MainHeaderModel) model, (UserHeaderBinding) holder, view,
                        position);
                break;
        }
    }
}
