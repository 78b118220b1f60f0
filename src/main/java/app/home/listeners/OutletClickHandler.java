/*
 * Forwards Epoxy clicks on a favourite-outlet row to HomeController, carrying the Outlet captured
 * when the handler was built so the callback receives the outlet the row belongs to.
 */
package app.home.listeners;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.zenretix.customer.feature.home.controller.HomeController;
import com.zenretix.domain.type.models.outlet.Outlet;

import app.epoxy.FavoriteOutletsModel;
import app.epoxy.OutletRowBinding;

public final class OutletClickHandler implements OnModelClickListener {

    public final HomeController controller;
    public final Outlet outlet;

    // Selects which controller callback the click is forwarded to.
    public final int action;

    public OutletClickHandler(HomeController controller, Outlet outlet, int action) {
        this.controller = controller;
        this.outlet = outlet;
        this.action = action;
    }

    @Override public final void onClick(EpoxyModel model, Object holder, View view, int position) {
        // Action 0 goes to onFavouriteOutletClick and any other value goes to
        // onToggleFavouriteClick. Both require a FavoriteOutletsModel with an OutletRowBinding
        // holder, or the casts throw ClassCastException.
        switch (this.action) {
            case 0:
                HomeController.onFavouriteOutletClick(
                        this.controller, this.outlet, (FavoriteOutletsModel) model,
                        (OutletRowBinding) holder, view, position);
                break;
            default:
                HomeController.onToggleFavouriteClick(
                        this.controller, this.outlet, (FavoriteOutletsModel) model,
                        (OutletRowBinding) holder, view, position);
                break;
        }
    }
}
